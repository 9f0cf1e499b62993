/*
 * Loads a rewarded video and routes the SDK's event names to handlers: reward goes to the
 * VideoRewardCallback, the rest to optional lambdas set through chained setters before load().
 */
package com.velvidex.b.base.ad.base

import android.app.Activity

import com.coohua.adsdkgroup.AdSDK
import com.velvidex.b.base.ad.group.VideoRewardCallback
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.library.tool.stat.MStatNew

class G1710AdVideo private constructor(private val activity: Activity?, private val callback: VideoRewardCallback) {
    /**
     * Each handler starts as a no-op, so an event whose handler was never set is dropped.
     */
    private var skipCall: (Int) -> Unit = {}
    private var exposureCall: () -> Unit = {}
    private var errorCall: (String) -> Unit = {}
    private var timeIllegalCall: () -> Unit = {}

    fun setSkipCall(call: (Int) -> Unit) = apply { skipCall = call }

    fun setExposureCall(call: () -> Unit) = apply { exposureCall = call }

    fun errorCall(call: (String) -> Unit) = apply { errorCall = call }

    fun setTimeIllegalCall(call: () -> Unit) = apply { timeIllegalCall = call }

    fun load() {
        // Any event name not matched below goes to errorCall with its detail as text; skip hands
        // its detail on cast to Int.
        AdSDK.instance().loadRewardVideo(activity, BaseApp.adInfo.adPosRewardVideo()) { event, detail ->
            when (event) {
                "exposure" -> exposureCall()
                "reward" -> callback.onReward()
                "skip" -> skipCall(detail as Int)
                "timeIllegal" -> timeIllegalCall()
                else -> errorCall(detail.toString())
            }
        }
    }

    companion object {
        fun with(activity: Activity?, posName: String, gold: Int, callback: VideoRewardCallback, pos: String): G1710AdVideo {
            // Logs the load step as "G1710AdVideo <posName> <gold> <pos>" before the loader is
            // built.
            MStatNew.hitAdLoadStep("G1710AdVideo $posName $gold $pos")
            return G1710AdVideo(activity, callback)
        }
    }
}
