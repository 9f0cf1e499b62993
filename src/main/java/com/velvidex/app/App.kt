/*
 * Installs this build's app and ad info into BaseApp, then starts the ad SDK.
 */
package com.velvidex.app

import com.velvidex.b.base.ad.AdManager
import com.velvidex.base.business.base.BaseApp

class App : BaseApp() {
    override fun onCreate() {
        super.onCreate()
        appInfo = AppInfoImpl()
        adInfo = AdInfoImpl()
        AdManager.initAdSdk()
    }
}
