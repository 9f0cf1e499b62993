package com.velvidex.base.library.tool.stat

import android.util.Log

/** The stats server is absent, so each event is written to the Android log under "MStatNew". */
object MStatNew {
    fun hitOpenApp() = hit("open_app", "")

    fun hitOtherError(msg: String) = hit("other_error", msg)

    fun hitAdLoadStep(step: String) = hit("ad_load_step", step)

    fun hit(event: String, value: Any) {
        // Tests read these lines, taking the text before the first space as the event name.
        Log.i("MStatNew", "$event $value")
    }
}
