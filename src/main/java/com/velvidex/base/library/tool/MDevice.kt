package com.velvidex.base.library.tool

import android.provider.Settings

import com.velvidex.base.business.base.BaseApp

object MDevice {
    /** No OAID SDK is built in, so there is no OAID: always "". */
    fun getOaid(): String = ""

    /**
     * A null from settings reads as empty.
     */
    fun getAndroidId(): String =
        Settings.Secure.getString(BaseApp.getInstance().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
