/*
 * Launches MainActivity under Robolectric to check which splash background shows for each flavor,
 * channel, lock and shell setting, the stats sent at start, and AppInfoImpl's params, version
 * overrides, support id and guest button.
 */
package com.velvidex.app

import android.os.Looper
import android.provider.Settings
import android.view.View

import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.library.tool.MStore

import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val impl = AppInfoImpl()
    // Read at each use, since tests swap BaseApp.appInfo.
    private val info get() = BaseApp.appInfo

    /** Launches MainActivity as the host does and answers which splash background shows. */
    private fun splash(): String {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the work posted to the main looper before the views are read.
        shadowOf(Looper.getMainLooper()).idle()
        val a = activity.findViewById<View>(R.id.view_a_bg).visibility == View.VISIBLE
        val b = activity.findViewById<View>(R.id.view_b_bg).visibility == View.VISIBLE
        assertTrue("exactly one background shows", a != b)
        return if (a) "A" else "B"
    }

    // MStatNew logs "event value", so the first word is the event name.
    private fun events() = ShadowLog.getLogsForTag("MStatNew").map { it.msg.substringBefore(' ') }

    @Test
    fun start() {
        val background = splash()
        println("splash background: $background")
        assertEquals("B", background)
        // A default launch shows B and sends open_app, then app_start_ms.
        assertEquals(listOf("open_app", "app_start_ms"), events())
    }

    @Test
    fun noLockResultOnceTheActivityIsGone() {
        // Destroyed before the looper runs, so only open_app is expected.
        Robolectric.buildActivity(MainActivity::class.java).create().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("open_app"), events())
    }

    @Test
    fun splashRules() {
        // Swaps appInfo for one with these overrides; the defaults are toufang, ks and an empty
        // shell.
        fun with(flavor: String = "toufang", channel: String = "ks", shell: String = "{}") {
            BaseApp.appInfo = object : IAppInfo by impl {
                override fun flavor() = flavor
                override fun channel() = channel
                override fun getAppShellConfig() = JSONObject(shell)
            }
        }
        // Expectations: configSplashBg alone shows A; forceUseGameBg wins over it on market; with
        // lock one set, market shows A on ks but B on oppo; clearing the lock brings back B.
        with(shell = """{"configSplashBg":true}""")
        assertEquals("A", splash())
        with(shell = """{"configSplashBg":true,"forceUseGameBg":true}""", flavor = "market")
        assertEquals("B", splash())
        MStore.putInt("key_lock_one", 1)
        with(flavor = "market", channel = "oppo")
        assertEquals("B", splash())
        with(flavor = "market")
        assertEquals("A", splash())
        MStore.putInt("key_lock_one", 0)
        assertEquals("B", splash())
    }

    @Test
    fun appInfo() {
        // The ANDROID_ID set here comes back through androidId(); with no stored user, userId is
        // "0".
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1")
        val params = info.getJsPrams()
        assertEquals("1328", params.getString("appId"))
        assertEquals("ks", params.getString("channel"))
        assertEquals("0", params.getString("userId"))
        assertEquals("a1", info.androidId())
    }

    @Test
    fun storedVersionOverrides() {
        assertEquals("1.1.0", info.appVersion())
        assertEquals(1100, info.appVersionCode())
        // Stored debug values replace the built-in 1.1.0 and 1100.
        MStore.putString("key_debug_app_version_name", "2.0.0")
        MStore.putInt("key_debug_app_version_code", 2000)
        assertEquals("2.0.0", info.appVersion())
        assertEquals(2000, info.appVersionCode())
    }

    @Test
    fun keFuIdFallsBackForBlank() {
        // A blank customerId falls back to 100000001; any other value is used as is.
        MStore.putString("key_group_data", """{"customerId":" "}""")
        assertEquals("100000001", info.keFuId())
        MStore.putString("key_group_data", """{"customerId":"kf7"}""")
        assertEquals("kf7", info.keFuId())
    }

    @Test
    fun guestButton() {
        // The answer follows the swapped global info, not impl's own values.
        fun shows(info: IAppInfo): Boolean {
            BaseApp.appInfo = info
            return impl.showGuestLoginButton()
        }
        assertFalse(shows(impl))
        // Debug, the shenhe or clip flavor, or showGuestBtn turns it on; clip in group g7 does
        // not.
        assertTrue(shows(object : IAppInfo by impl { override fun isDebug() = true }))
        assertTrue(shows(object : IAppInfo by impl { override fun flavor() = "shenhe" }))
        assertTrue(shows(object : IAppInfo by impl { override fun flavor() = "clip" }))
        assertFalse(shows(object : IAppInfo by impl { override fun flavor() = "clip"; override fun group() = "g7" }))
        assertTrue(shows(object : IAppInfo by impl { override fun getAppShellConfig() = JSONObject("""{"showGuestBtn":true}""") }))
    }
}
