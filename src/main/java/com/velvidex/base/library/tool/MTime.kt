package com.velvidex.base.library.tool

object MTime {
    /** Server time less device time; no server clock is read here, so the device's time stands. */
    fun getTimeInterval(): Long = 0L
}
