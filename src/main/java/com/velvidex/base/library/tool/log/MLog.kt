/*
 * Writes to the log under "MLog"; d only in debug builds, e always.
 */
package com.velvidex.base.library.tool.log

import android.util.Log

import com.velvidex.base.BuildConfig

object MLog {
    private const val TAG = "MLog"

    fun isLogEnable(): Boolean = BuildConfig.DEBUG

    fun d(msg: String) {
        if (isLogEnable()) Log.d(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
