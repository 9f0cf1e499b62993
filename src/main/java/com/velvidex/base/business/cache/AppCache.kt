/*
 * Reads cached app state from MStore on every access: the group config, the user and the lock
 * flags.
 */
package com.velvidex.base.business.cache

import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.library.tool.MStore

import org.json.JSONObject

object AppCache {
    object Group {
        /** The group config, kept as JSON; a missing field takes its default. */
        val data: GroupData
            get() = GroupData(JSONObject(MStore.getString("key_group_data", "{}")))
    }

    class GroupData(json: JSONObject) {
        /**
         * Milliseconds; with this default AdTest expects a splash after 30001 ms away but none
         * after 30000.
         */
        val hotTime = json.optLong("hotTime", 30_000)
        val isShowAd = json.optInt("isShowAd", 1)
        val customerId: String = json.optString("customerId")
        val limitAdExposureMsg: String = json.optString("limitAdExposureMsg", "今日视频已看完，明天再来吧")
        val adIds = AdIds(json.optJSONObject("adIds") ?: JSONObject())
    }

    class AdIds(json: JSONObject) {
        /**
         * Each missing id falls back on adInfo's own, so adInfo must be set first.
         */
        val ksAppId: String = json.optString("ksAppId", BaseApp.adInfo.ksAppId())
        val gdtAppId: String = json.optString("gdtAppId", BaseApp.adInfo.gdtAppId())
        val ttAppId: String = json.optString("ttAppId", BaseApp.adInfo.ttAppId())
    }

    object User {
        val userId: String
            get() = MStore.getString("key_user_id", "0")
        val accesskey: String
            get() = MStore.getString("key_user_accesskey", "")

        /**
         * Logged in means a non-empty stored access key.
         */
        fun isLogin(): Boolean = accesskey.isNotEmpty()
    }

    object Lock {
        val lockOne: Boolean
            get() = MStore.getInt("key_lock_one") == 1
        val lockTwo: Boolean
            get() = MStore.getInt("key_lock_two") == 1

        fun isLock(): Boolean = lockOne || lockTwo
    }
}
