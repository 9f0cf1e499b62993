package com.velvidex.b.base.ad

import android.text.Html

import com.velvidex.base.library.tool.MToast

object HToastViewG7 {
    /** The page's toast may carry HTML marks; the text is shown. */
    @Suppress("DEPRECATION")
    fun awardRichText(toast: String) = MToast.show(Html.fromHtml(toast).toString())

    /**
     * Status 1 shares the G10 withdraw message. Any other status shows the reward-arrived text.
     */
    fun awardEarn(status: Int) = MToast.show(if (status == 1) HToastViewG10.CAN_WITHDRAW else "奖励已到账")
}
