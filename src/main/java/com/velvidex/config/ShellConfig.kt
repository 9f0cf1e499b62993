/*
 * Builds a new JSON object of fixed shell settings at each call, with gameUrl pointing at a page
 * in the app's assets.
 */
package com.velvidex.config

import org.json.JSONObject

object ShellConfig {
    /** This build's shell settings. */
    fun shellInfo(): JSONObject = JSONObject()
        .put("configSplashBg", false)
        .put("forceUseGameBg", false)
        .put("showGuestBtn", false)
        .put("showAppName", false)
        .put("showIcon", true)
        .put("gameUrl", "file:///android_asset/game/index.html")
}
