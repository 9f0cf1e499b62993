/*
 * Shows the reward toasts: status 1 says cash-out is open, any other status says how many videos
 * remain.
 */
package com.velvidex.b.base.ad

import com.velvidex.base.library.tool.MToast

object HToastViewG10 {
    const val CAN_WITHDRAW = "已满足提现条件，快去提现吧"

    fun showCustomToast(toast: String) {
        if (toast.isNotEmpty()) MToast.show(toast)
    }

    fun awardEarn(status: Int, need: Int) = MToast.show(if (status == 1) CAN_WITHDRAW else "再看${need}个视频即可提现")
}
