/*
 * Reads splash background flags from the shell config, each false when absent.
 */
package com.velvidex.base.business.utlis

import com.velvidex.base.business.base.BaseApp

object ShellConfigUtils {
    fun configSplashBg(): Boolean = BaseApp.appInfo.getAppShellConfig().optBoolean("configSplashBg")

    fun forceUseGameBg(): Boolean = BaseApp.appInfo.getAppShellConfig().optBoolean("forceUseGameBg")
}
