// Stand-in for the ad SDK's stat settings (com.coohua.adsdkgroup.utils.MAdStatUtil).
package com.coohua.adsdkgroup.utils

object MAdStatUtil {
    var statTraceID = ""
    var timeInterval = 0L
}
