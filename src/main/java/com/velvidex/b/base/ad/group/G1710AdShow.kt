/*
 * Receives a rewarded-video request from page JavaScript, reads its JSON according to the current
 * group, and plays the video through G1710AdVideo. showVideoAD first drops repeated taps and
 * requests made while the ad SDK is invalid. It then picks the G1, G7 or G10 branch, which shows
 * any toast up front and passes that branch's own fields to doShowVideoAD. doShowVideoAD builds
 * the video with a VideoRewardCallback and with hooks for skip, exposure, error and illegal time,
 * and every hook reports back to JavaScript under the name showVideoAdCallback.
 */
package com.velvidex.b.base.ad.group

import android.text.TextUtils
import android.util.ArrayMap
import android.webkit.JavascriptInterface

import com.coohua.adsdkgroup.AdSDK
import com.velvidex.b.base.ad.AdManager
import com.velvidex.b.base.ad.HToastViewG10
import com.velvidex.b.base.ad.HToastViewG7
import com.velvidex.b.base.ad.base.G1710AdVideo
import com.velvidex.b.base.ad.utils.Pos
import com.velvidex.b.base.js.base.GameHandler
import com.velvidex.b.base.js.call.JsCallNative
import com.velvidex.b.base.js.call.NativeCallJs
import com.velvidex.base.business.base.net.request.NetHost
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.utlis.GroupUtils
import com.velvidex.base.library.tool.BuglyUtils
import com.velvidex.base.library.tool.DoubleClick
import com.velvidex.base.library.tool.MToast
import com.velvidex.base.library.tool.stat.MStatNew

import org.json.JSONObject

/**
 * Overrides only showVideoAD from AdShowBase.
 */
class G1710AdShow : AdShowBase() {
    @JavascriptInterface
    override fun showVideoAD(json: String){
        // When DoubleClick.doubleClick() reports a repeat, the request is logged and dropped
        // without any callback to JavaScript.
        if(DoubleClick.doubleClick()){
            MStatNew.hitAdLoadStep("double click 拦截")
            return
        }
        // With the ad SDK invalid, the log records whether NetHost is offline or online, and the
        // request ends, again with no JavaScript callback.
        if(!AdManager.adSdkIsValid()){
            val curenv = if(NetHost.isOffline()) "线下" else "线上"
            return MStatNew.hitAdLoadStep("adsdk invalid 拦截["+"当前环境："+curenv+"]")
        }
        try {
            val jobject = JSONObject(json)
            // The groups are checked in the order G1, G7, G10. If none is set, the JSON is parsed
            // but nothing is shown and no callback is sent.
            if (GroupUtils.isG1) {
                //G1组逻辑
                val toastObject = jobject.optJSONObject("toastObject")
                val posName = jobject.optString("posName")
                toastObject?.also { JsCallNative.G1710.showToast(it) }
                // Every top-level field except toastObject and toast is forwarded as the map for
                // the reward callback, so {posName:"a", toast:"x", n:1} yields {posName:"a", n:1}.
                val map = ArrayMap<String, Any>()
                val fields = JSONObject(json)
                fields.keys().forEach {
                    map[it] = fields[it]
                    map.remove("toastObject")
                    map.remove("toast")
                }
                doShowVideoAD(posName = posName, map = map)
            } else if(GroupUtils.isG7){
                val toast = jobject.optString("toast")
                val prompt = jobject.optJSONObject("prompt")
                // Without a prompt object, status stays 3 and showWithdraw stays false, so the
                // exposure hook shows the plain toast instead of an award view.
                var status = 3
                var need = 0
                var showWithdraw = false //是否显示提现后续操作
                if (null != prompt) {
                    status = prompt.optInt("status")
                    need = prompt.optInt("need")
                    showWithdraw = true
                }
                //G7组逻辑
                doShowVideoAD(toast = toast,status = status, need = need, showWithdraw = showWithdraw)
            }else if(GroupUtils.isG10){
                //G10组逻辑
                val posName = jobject.optString("posName")
                val toast = jobject.optString("toast")
                HToastViewG10.showCustomToast(toast)
                // G10 passes no prompt fields, so showWithdraw is false and the exposure hook adds
                // nothing for this group after the toast already shown.
                doShowVideoAD(posName = posName)
            }
        } catch (e: Exception) {
            // Any exception, including malformed JSON, is logged and reported to JavaScript as an
            // error callback.
            MStatNew.hitAdLoadStep("Exception："+e)
            NativeCallJs.G1710.callError("showVideoAdCallback")
        }
    }



    private fun doShowVideoAD(
        posName: String = "",
        map: ArrayMap<String, Any>? = null,
        toast: String = "",
        status: Int = 0,
        need: Int = 0,
        showWithdraw: Boolean = false // 是否显示提现后续操作
    ) {
        MStatNew.hitAdLoadStep("showVideoAD")

        val curActivity = GameHandler.gameActivity
        /** 激励视频*/
        MStatNew.hitAdLoadStep("G1710AdVideo.with start")

        G1710AdVideo.with(
                curActivity,
                posName,
                0,
                VideoRewardCallback(map),
                Pos.VIDEO_TASK_VIDEO_OTHER
        ).setSkipCall {
            MStatNew.hitAdLoadStep("setSkipCall "+it)
            if (GroupUtils.isG7 || GroupUtils.isG10) {
                com.velvidex.b.base.tool.Toast.show("广告播放中断，奖励发放失败")
            }
            NativeCallJs.G1710.callSkip("showVideoAdCallback", it)
        }.setExposureCall {
            MStatNew.hitAdLoadStep("setExposureCall")
            NativeCallJs.G1710.callAdExposure("showVideoAdCallback")
            // Award views appear only once the ad is exposed. For G7 with a prompt, status 4 shows
            // the toast text as rich text and any other status goes to awardEarn. Without a
            // prompt, an empty toast shows nothing.
            if (GroupUtils.isG7) {
                if (showWithdraw) {
                    if (status == 4) {
                        HToastViewG7.awardRichText(toast)
                    } else {
                        HToastViewG7.awardEarn(status)
                    }
                } else if (TextUtils.isEmpty(toast)) {
                } else {
                    MToast.show(toast)
                }
            } else if (GroupUtils.isG10) {
                if (showWithdraw) {
                    HToastViewG10.awardEarn(status, need)
                }
            }
        }.errorCall {
            MStatNew.hitAdLoadStep("errorCall "+it)
            // The failure message depends on whether the SDK still allows exposures; if it does
            // not, the limit message configured in AppCache is shown.
            if (!AdSDK.instance().isCanExposure) {
                MToast.show(AppCache.Group.data.limitAdExposureMsg)
            } else {
                MToast.show("视频溜走了，领取失败～")
            }
            NativeCallJs.G1710.callError("showVideoAdCallback")
            // The failure is also posted to BuglyUtils as a caught exception, with the error value
            // appended.
            BuglyUtils.postCatchedException(Exception("视频播放失败=" + it))

        }.setTimeIllegalCall {
            MStatNew.hitAdLoadStep("setTimeIllegalCall")
            NativeCallJs.G1710.callError("showVideoAdCallback")
        }.load()
    }
}
