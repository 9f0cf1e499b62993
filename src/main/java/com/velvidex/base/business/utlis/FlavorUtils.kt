/*
 * Tests the build flavor by name; isMarketAppNonOppo is a market build whose channel is not
 * "oppo".
 */
package com.velvidex.base.business.utlis

import com.velvidex.base.business.base.BaseApp

object FlavorUtils {
    /**
     * Exact, case-sensitive matches, so at most one flavor test is true.
     */
    fun isShenHeApp(): Boolean = BaseApp.appInfo.flavor() == "shenhe"

    fun isClipApp(): Boolean = BaseApp.appInfo.flavor() == "clip"

    fun isTouFangApp(): Boolean = BaseApp.appInfo.flavor() == "toufang"

    fun isMarketApp(): Boolean = BaseApp.appInfo.flavor() == "market"

    fun isMarketAppNonOppo(): Boolean = isMarketApp() && !ChannelUtils.isMarketOppo()
}
