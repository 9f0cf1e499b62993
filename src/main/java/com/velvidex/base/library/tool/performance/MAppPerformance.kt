package com.velvidex.base.library.tool.performance

import android.os.Process
import android.os.SystemClock

import com.velvidex.base.library.tool.stat.MStatNew

object MAppPerformance {
    /** Reports the milliseconds from process start to now. */
    fun reportImmediately() {
        // Both values come from the elapsedRealtime clock, so wall-clock changes do not skew the
        // result.
        MStatNew.hit("app_start_ms", SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime())
    }
}
