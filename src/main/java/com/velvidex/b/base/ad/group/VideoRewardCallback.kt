/*
 * Tells the page a reward was earned, echoing the request's fields plus "event":"reward" to
 * showVideoAdCallback.
 */
package com.velvidex.b.base.ad.group

import android.util.ArrayMap

import com.velvidex.b.base.js.call.NativeCallJs

import org.json.JSONObject

class VideoRewardCallback(private val map: ArrayMap<String, Any>?) {
    fun onReward() {
        // A null map sends only the event field.
        val data = JSONObject((map ?: ArrayMap<String, Any>()) as Map<*, *>)
        NativeCallJs.G1710.call("showVideoAdCallback", data.put("event", "reward"))
    }
}
