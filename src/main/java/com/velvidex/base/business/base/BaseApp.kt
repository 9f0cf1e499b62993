/*
 * Keeps global app state: the info objects, the app instance and the resumed activity, and tracks
 * foreground and background through activity callbacks. When the last started activity stops it
 * stamps the time; the next resume passes the time away, in ms, to adInfo.showSplashHotActivityAd.
 */
package com.velvidex.base.business.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock

import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.business.info.IAppInfo

open class BaseApp : Application() {
    // Started activities, and when the last of them stopped (0 while the app is in front).
    private var startedCount = 0
    private var backgroundSince = 0L

    override fun onCreate() {
        super.onCreate()
        // Set first, since MStore and other tools reach the app through getInstance().
        instance = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {
                startedCount++
            }

            override fun onActivityResumed(activity: Activity) {
                topActivity = activity
                // Zero means no stamp, so the cold start's first resume shows nothing; stopped at
                // 10000 and resumed at 40001 gives 30001.
                if (backgroundSince > 0) {
                    val msAway = SystemClock.elapsedRealtime() - backgroundSince
                    backgroundSince = 0
                    adInfo.showSplashHotActivityAd(msAway)
                }
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {
                if (--startedCount == 0) {
                    backgroundSince = SystemClock.elapsedRealtime()
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                // Cleared only if the destroyed one is still top, so a later resumed activity is
                // kept.
                if (topActivity === activity) {
                    topActivity = null
                }
            }
        })
    }

    companion object {
        /**
         * Set by the app's onCreate; reading either before then throws.
         */
        lateinit var appInfo: IAppInfo
        lateinit var adInfo: IAdInfo
        var topActivity: Activity? = null
        private lateinit var instance: BaseApp

        fun getInstance(): BaseApp = instance

        fun isDebug(): Boolean = appInfo.isDebug()
    }
}
