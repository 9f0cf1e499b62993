package com.velvidex.base.library.tool

import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.velvidex.base.business.base.BaseApp

object MToast {
    /** Shows on the main thread, whichever thread (a page's bridge too) asks. */
    fun show(msg: String?) {
        Handler(Looper.getMainLooper()).post {
            // Uses the application context, so no activity is held.
            Toast.makeText(BaseApp.getInstance(), msg, Toast.LENGTH_SHORT).show()
        }
    }
}
