package com.velvidex.base.business.base.net.request

import com.velvidex.base.business.base.BaseApp

object NetHost {
    /** Debug builds talk to the offline (test) hosts. */
    fun isOffline(): Boolean = BaseApp.isDebug()

    /**
     * Appended to host names: "-test" in debug builds, nothing otherwise.
     */
    fun getCurrentHostSuffix(): String = if (isOffline()) "-test" else ""
}
