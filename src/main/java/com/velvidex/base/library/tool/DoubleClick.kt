/*
 * Tells whether a click falls within 1000 ms of the previous one.
 */
package com.velvidex.base.library.tool

import android.os.SystemClock

object DoubleClick {
    private const val INTERVAL = 1000L
    /**
     * Starts at -1000, so the first call answers false: now minus -1000 is at least 1000.
     */
    private var lastClick = -INTERVAL

    fun doubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val isDouble = now - lastClick < INTERVAL
        lastClick = now
        return isDouble
    }
}
