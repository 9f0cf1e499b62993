/*
 * Collects the app, device and user fields of a request into one JSON object; create it with
 * with(), then chain putDefault().
 */
package com.velvidex.b.base

import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache

import org.json.JSONObject

class MParams private constructor() {
    val params = JSONObject()

    fun putDefault(): MParams {
        val info = BaseApp.appInfo
        // Each field is read fresh at every call; with no stored user, userId is "0" and accessKey
        // is "".
        params.put("appId", info.appId())
            .put("product", info.product())
            .put("appVersion", info.appVersion())
            .put("channel", info.channel())
            .put("os", info.os())
            .put("deviceId", info.deviceId())
            .put("userId", AppCache.User.userId)
            .put("accessKey", AppCache.User.accesskey)
        return this
    }

    companion object {
        fun with(): MParams = MParams()
    }
}
