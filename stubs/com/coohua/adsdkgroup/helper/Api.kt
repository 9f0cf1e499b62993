// Stand-in for the ad SDK's host setting (com.coohua.adsdkgroup.helper.Api).
package com.coohua.adsdkgroup.helper

object Api {
    var hostSuffix = ""
}
