// Stand-in for the ad SDK's middle-platform service (com.coohua.adsdkgroup.mid.MidService): it has
// no server to register with, so init keeps nothing.
package com.coohua.adsdkgroup.mid

import android.content.Context

class MidService private constructor() {
    fun init(
        userId: String, channel: String, accessKey: String, appVersion: String, osVersion: String, appId: Int,
        oaid: String, androidId: String, brand: String, ua: String, product: String, context: Context
    ) {}

    companion object {
        private val instance = MidService()

        fun getInstance(): MidService = instance
    }
}
