/*
 * Shows a message through MToast, so any thread may call it.
 */
package com.velvidex.b.base.tool

import com.velvidex.base.library.tool.MToast

object Toast {
    fun show(msg: String) = MToast.show(msg)
}
