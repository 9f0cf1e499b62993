/*
 * Answers page requests: whether to show the icon, true unless the shell config says otherwise,
 * and toasting a message object's msg.
 */
package com.velvidex.b.base.js.call

import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.library.tool.MToast

import org.json.JSONObject

object JsCallNative {
    fun isShowIcon(): Boolean = BaseApp.appInfo.getAppShellConfig().optBoolean("showIcon", true)

    object G1710 {
        fun showToast(toastObject: JSONObject) = MToast.show(toastObject.optString("msg"))
    }
}
