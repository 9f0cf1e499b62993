package com.velvidex.base.library.tool

import com.velvidex.base.library.tool.log.MLog

object BuglyUtils {
    /** No crash-report service is built in: the exception is logged. */
    fun postCatchedException(e: Throwable) {
        // Logged at error level, so it shows in release builds too.
        MLog.e("postCatchedException: " + android.util.Log.getStackTraceString(e))
    }
}
