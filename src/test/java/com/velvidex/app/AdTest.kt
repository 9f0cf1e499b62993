/*
 * Checks ad startup under Robolectric: the SDK's app, ids and user property, when stored ad ids
 * replace the built-in ones, the validity check, the hot-start splash rules and the delegate
 * lookup.
 */
package com.velvidex.app

import android.content.Intent
import android.os.Looper

import com.coohua.adsdkgroup.AdSDK
import com.velvidex.b.base.ad.AdManager
import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.b.base.ad.base.g5.type.*
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.info.*
import com.velvidex.base.library.tool.MStore

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdTest {
    private val sdk = AdSDK.instance()
    /**
     * The ids the test expects this build's adInfo to hand the SDK.
     */
    private val appIds = mapOf("ks" to "YOUR_KS_APP_ID", "gdt" to "YOUR_GDT_APP_ID", "tt" to "YOUR_TT_APP_ID")

    @Test
    fun appStartStartsTheSdkForAnAnonymousUser() {
        assertSame(RuntimeEnvironment.getApplication(), sdk.application)
        assertEquals(appIds, sdk.appIds)
        val property = sdk.userProperty!!.values
        // No user is stored here, so the user id is expected as 0L and anonymous as true.
        assertEquals(1328, property["appid"])
        assertEquals(0L, property["userid"])
        assertEquals(true, property["anonymous"])
    }

    @Test
    fun lockedMarketSetsTheKuaishouIdOnlyWhenAsked() {
        MStore.putString("key_group_data", """{"adIds":{"ksAppId":"ks2","gdtAppId":"gdt2","ttAppId":"tt2"}}""")
        MStore.putInt("key_lock_two", 1)
        BaseApp.appInfo = object : IAppInfo by AppInfoImpl() { override fun flavor() = "market" }
        // With lock two and the market flavor, the stored ks id is still ignored until
        // initKsAdSdk() answers true; only then does ks become "ks2", while gdt and tt stay the
        // same.
        AdManager.initAdSdk()
        assertEquals(appIds, sdk.appIds)
        BaseApp.adInfo = object : IAdInfo by AdInfoImpl() { override fun initKsAdSdk() = true }
        AdManager.initAdSdk()
        assertEquals(appIds + ("ks" to "ks2"), sdk.appIds)
    }

    @Test
    fun invalidSdkIsStartedAgain() {
        // Clearing the user property alone leaves the SDK valid; with an empty appId it is not,
        // and an "other_error" stat is logged.
        sdk.userProperty = null
        assertTrue(AdManager.adSdkIsValid())
        sdk.userProperty = null
        BaseApp.appInfo = object : IAppInfo by AppInfoImpl() { override fun appId() = "" }
        assertFalse(AdManager.adSdkIsValid())
        assertTrue(ShadowLog.getLogsForTag("MStatNew").any { it.msg.startsWith("other_error") })
    }

    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    /** Sends the app to the background for [awayMs] and back; answers the screen it opens. */
    private fun comesBack(awayMs: Long): Intent? {
        // Stopping the only activity stamps BaseApp's background time; the clock then moves by
        // awayMs, so the resume reports exactly that.
        main.pause().stop()
        ShadowSystemClock.advanceBy(Duration.ofMillis(awayMs))
        main.restart().resume()
        // Null when no activity was started.
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun hotStartShowsTheSplashAd() {
        // isShowAd 0 with the default 30000 ms hot time: 30001 ms away opens the splash, which
        // finishes at once.
        MStore.putString("key_group_data", """{"isShowAd":0}""")
        val intent = comesBack(30_001)!!
        assertEquals(SplashHotActivity::class.java.name, intent.component!!.className)
        assertTrue(Robolectric.buildActivity(SplashHotActivity::class.java, intent).setup().get().isFinishing)
    }

    @Test
    fun noSplashAdWhenAwayBrieflyTooFewOpensOrLockTwo() {
        MStore.putString("key_group_data", """{"isShowAd":0}""")
        // 30000 ms away is not enough; "{}" leaves isShowAd at 1 and shows none; lock two blocks
        // it too.
        assertNull(comesBack(30_000))
        MStore.putString("key_group_data", "{}")
        assertNull(comesBack(30_001))
        MStore.putString("key_group_data", """{"isShowAd":0}""")
        MStore.putInt("key_lock_two", 1)
        assertNull(comesBack(30_001))
    }

    @Test
    fun delegates() {
        assertTrue(AdManager.getDelegate(1) is GeneralImgNativeAd)
        assertTrue(AdManager.getDelegate(2) is GeneralImgDrawAd)
        assertTrue(AdManager.getDelegate(3) is GeneralImgTempAd)
        assertNull(AdManager.getDelegate(4))
        // The error toast is posted to the main looper, so that work must run before the toast is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("配置错误!", ShadowToast.getTextOfLatestToast())
    }
}
