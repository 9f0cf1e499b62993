/*
 * Reads the shell flag showAppName, false when the key is absent.
 */
package com.velvidex.b.base.clip

import com.velvidex.base.business.base.BaseApp

object ClipConfig {
    fun isShowAppName(): Boolean = BaseApp.appInfo.getAppShellConfig().optBoolean("showAppName")
}
