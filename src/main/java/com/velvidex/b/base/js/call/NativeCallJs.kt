/*
 * Builds "callback(json)" source and runs it in the registered game WebView; a call made while no
 * game screen is registered is dropped.
 */
package com.velvidex.b.base.js.call

import com.velvidex.b.base.js.base.GameHandler

import org.json.JSONObject

/** Calls the game page's JS callbacks with one JSON argument whose "event" says what happened. */
object NativeCallJs {
    object G1710 {
        fun callError(callback: String) = call(callback, JSONObject().put("event", "error"))

        fun callSkip(callback: String, playedSeconds: Int) =
            call(callback, JSONObject().put("event", "skip").put("playedSeconds", playedSeconds))

        fun callAdExposure(callback: String) = call(callback, JSONObject().put("event", "exposure"))

        fun call(callback: String, data: JSONObject) {
            val activity = GameHandler.gameActivity ?: return
            // Posted to the UI thread because bridge calls arrive off it; callSkip("cb", 12) runs
            // cb with event skip and playedSeconds 12.
            activity.runOnUiThread { activity.webView.evaluateJavascript("$callback($data)", null) }
        }
    }
}
