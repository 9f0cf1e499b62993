// Stand-in for the ad SDK's hit service (com.coohua.adsdkgroup.mid.MidHitService): no server, so
// each hit is written to the Android log.
package com.coohua.adsdkgroup.mid

import android.util.Log

object MidHitService {
    fun hitLoading(product: String, from: String) {
        Log.i("MidHitService", "loading $product $from")
    }
}
