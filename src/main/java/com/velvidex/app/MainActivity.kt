/*
 * Shows the launch screen with one of two splash backgrounds, A or B, chosen once the lock check
 * finishes. onCreate records the open-app stat, then runs StepLockOne, whose callback passes the
 * lock result to refreshSplashUi and then reports performance data. Both background views are
 * lateinit and assigned in onInitView, so that must have run before the callback touches them, or
 * the access throws.
 */
package com.velvidex.app

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.velvidex.base.business.base.BaseActivity
import com.velvidex.base.business.enter.before.StepLockOne
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.FlavorUtils
import com.velvidex.base.business.utlis.ShellConfigUtils
import com.velvidex.base.library.callback.MCallBackResult
import com.velvidex.base.library.tool.performance.MAppPerformance
import com.velvidex.base.library.tool.stat.MStatNew

import java.lang.ref.WeakReference

class MainActivity : BaseActivity() {
    private lateinit var aSplash: View
    private lateinit var bSplash: View

    override fun setLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun onInitView() {
        super.onInitView()
        aSplash = findViewById(R.id.view_a_bg)
        bSplash = findViewById(R.id.view_b_bg)
    }

    override fun setImmersionToolbar(): Toolbar? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MStatNew.hitOpenApp()
        // The listener is attached before doStep is called, so the lock result has a receiver when
        // the step reports it.
        StepLockOne(WeakReference(this))
            .setLockListener(object : MCallBackResult<Boolean>(){
                override fun onResult(result: Boolean) {
                    refreshSplashUi(result)
                    MAppPerformance.reportImmediately()
                }
            }).doStep()
    }

    private fun refreshSplashUi(isLock: Boolean) {
        // A shell config background choice overrides all flavor and channel rules and ignores
        // isLock: forceUseGameBg picks B, otherwise A.
        if (ShellConfigUtils.configSplashBg()) {
            if (ShellConfigUtils.forceUseGameBg()) {
                aSplash.visibility = View.GONE
                bSplash.visibility = View.VISIBLE
            } else {
                aSplash.visibility = View.VISIBLE
                bSplash.visibility = View.GONE
            }
            return
        }

        // 判断初始a/b背景
        // 投放包都用B背景
        if (FlavorUtils.isTouFangApp() || ChannelUtils.isMarketOppo()) {
            aSplash.visibility = View.GONE
            bSplash.visibility = View.VISIBLE
        } else if (FlavorUtils.isMarketAppNonOppo() && isLock) {
            // 非oppo的市场包锁屏时使用A背景 或者用B背景
            aSplash.visibility = View.VISIBLE
            bSplash.visibility = View.GONE
        } else {
            aSplash.visibility = View.GONE
            bSplash.visibility = View.VISIBLE
        }
    }
}
