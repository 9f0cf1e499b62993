/*
 * Drives the game screen's "G1710" bridge as the page would and checks the JS callback and toast
 * for each group and SDK outcome.
 */
package com.velvidex.b.base

import android.os.Looper

import com.coohua.adsdkgroup.AdSDK
import com.velvidex.app.AppInfoImpl
import com.velvidex.b.base.ad.group.AdShowBase
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.library.tool.DoubleClick

import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameActivityTest {
    private lateinit var game: GameActivity

    @Before
    fun start() {
        game = Robolectric.buildActivity(GameActivity::class.java).setup().get()
        // Stamps DoubleClick now, so page()'s 2-second step makes each later call count as single.
        DoubleClick.doubleClick()
        // The SDK lets exposures through unless a test turns this off.
        AdSDK.instance().isCanExposure = true
    }

    /** The page asks for a video in [group]; answers the page's last callback and the last toast. */
    private fun page(group: String, json: String, later: Boolean = true): Pair<JSONObject, String?> {
        BaseApp.appInfo = object : IAppInfo by AppInfoImpl() { override fun group() = group }
        // Moves past DoubleClick's 1000 ms window; later = false stays inside it.
        if (later) ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        (shadowOf(game.webView).getJavascriptInterface("G1710") as AdShowBase).showVideoAD(json)
        shadowOf(Looper.getMainLooper()).idle()
        val js = shadowOf(game.webView).lastEvaluatedJavascript
        // Strips the "showVideoAdCallback(" and ")" around the JSON the page got.
        return JSONObject(js.removePrefix("showVideoAdCallback(").removeSuffix(")")) to ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun g1RewardReachesThePageWithItsFields() {
        val (callback, toast) = page("g1", """{"posName":"p","gold":5,"toast":"t","toastObject":{"msg":"hi"}}""")
        assertEquals("reward", callback.getString("event"))
        assertEquals("p", callback.getString("posName"))
        assertEquals(5, callback.getInt("gold"))
        // The toast fields are taken out before the callback, and toastObject's msg becomes the
        // toast.
        assertFalse(callback.has("toast") || callback.has("toastObject"))
        assertEquals("hi", toast)
    }

    @Test
    fun g7ExposureToastsByStatus() {
        // HTML in the toast is stripped; status 2 gives the reward text; a toast alone is shown as
        // is.
        assertEquals("x", page("g7", """{"toast":"<b>x</b>","prompt":{"status":4}}""").second)
        assertEquals("奖励已到账", page("g7", """{"prompt":{"status":2}}""").second)
        assertEquals("t", page("g7", """{"toast":"t"}""").second)
    }

    @Test
    fun skipToastsAndTellsThePage() {
        AdSDK.instance().nextVideoFault = "skip"
        val (callback, toast) = page("g7", "{}")
        assertEquals("skip", callback.getString("event"))
        assertEquals("广告播放中断，奖励发放失败", toast)
    }

    @Test
    fun refusedExposureShowsTheLimitMessage() {
        // A refused exposure answers error and toasts the group's limit message.
        AdSDK.instance().isCanExposure = false
        val (callback, toast) = page("g10", "{}")
        assertEquals("error", callback.getString("event"))
        assertEquals(AppCache.Group.data.limitAdExposureMsg, toast)
    }

    @Test
    fun secondCallAtOnceIsDroppedAndBadJsonIsAnError() {
        page("g10", "{}")
        // The call within 1000 ms is dropped, so the last callback is still the earlier reward;
        // bad JSON sent later answers error.
        assertEquals("reward", page("g10", "{", later = false).first.getString("event"))
        assertEquals("error", page("g10", "{").first.getString("event"))
    }
}
