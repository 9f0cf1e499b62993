/*
 * Shows a splash ad full screen on a hot start and closes itself when the ad SDK calls back; it
 * also counts app opens in MStore.
 */
package com.velvidex.b.base.ad

import android.app.Activity
import android.content.Intent

import com.coohua.adsdkgroup.AdSDK
import com.velvidex.b.base.R
import com.velvidex.base.business.base.BaseActivity
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.library.tool.MStore

class SplashHotActivity : BaseActivity() {
    override fun setLayoutId(): Int = R.layout.activity_splash_hot

    override fun onInitView() {
        // The lambda is the SDK's done signal; AdTest finds the screen already finishing right
        // after setup.
        AdSDK.instance().loadSplash(this, BaseApp.adInfo.adPosSplash(), findViewById(R.id.splash_container)) {
            finish()
        }
    }

    companion object {
        private const val KEY_OPEN_APP_TIMES = "key_open_app_times"

        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, SplashHotActivity::class.java))
        }

        fun recordOpenAppTime() {
            // Read-modify-write: a missing count reads as 0, so the first call stores 1.
            MStore.putInt(KEY_OPEN_APP_TIMES, MStore.getInt(KEY_OPEN_APP_TIMES) + 1)
        }
    }
}
