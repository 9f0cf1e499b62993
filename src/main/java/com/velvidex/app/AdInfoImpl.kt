/*
 * Supplies the ad SDK's per-app settings through IAdInfo and decides whether the hot splash ad
 * runs when the app comes back from the background. The app ids and ad position ids are fixed
 * values returned as they stand, while showSplashHotActivityAd reads group data and the stored
 * open count before handing off to SplashHotActivity.
 */
package com.velvidex.app

import com.velvidex.b.base.ad.AdManager
import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.library.tool.MStore

class AdInfoImpl : IAdInfo {

    override fun showSplashHotActivityAd(appInBackgroundDuration: Long) {
        // All three conditions must hold: time in background above hotTime, stored open-app count
        // above isShowAd, and lockTwo off.
        val showSplashHotAd = appInBackgroundDuration > AppCache.Group.data.hotTime
                && MStore.getInt("key_open_app_times") > AppCache.Group.data.isShowAd
                && !BaseApp.appInfo.isLockTwo()
        // The && short-circuits, so adSdkIsValid, which can re-run SDK init, is only reached when
        // the splash conditions already passed.
        if (showSplashHotAd && AdManager.adSdkIsValid()) {
            SplashHotActivity.start(BaseApp.topActivity)
        }
    }

    override fun ttAppId(): String {
        return "YOUR_TT_APP_ID"
    }

    override fun gdtAppId(): String {
        return "YOUR_GDT_APP_ID"
    }

    override fun ksAppId(): String {
        return "YOUR_KS_APP_ID"
    }

    override fun adPosBanner(): Int {
        return 1006361
    }

    override fun adPosFixedPosition(): Int {
        return 1006358
    }

    override fun adPosFullscreen(): Int {
        return 0
    }

    override fun adPosInsertScreen(): Int {
        return 1006360
    }

    override fun adPosRewardVideo(): Int {
        return 1006359
    }

    override fun adPosSplash(): Int {
        return 1006356
    }

    override fun adPosStaticImage(): Int {
        return 1006357
    }

    /**
     * AdManager.initAdSdk reads this, so a locked market build with false here sets no ks app id.
     */
    override fun initKsAdSdk(): Boolean {
        return false
    }
}
