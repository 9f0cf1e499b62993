package com.velvidex.base.library.tool.stat

import java.util.UUID

object MStat {
    /**
     * Made anew at each process start and never stored.
     */
    private val statTraceID = UUID.randomUUID().toString()

    /** One id for all the stats of this process. */
    fun getStatTraceID(): String = statTraceID
}
