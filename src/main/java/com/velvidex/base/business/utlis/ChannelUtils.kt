/*
 * Reads the channel named in the manifest, and tells whether this is a market build on the "oppo"
 * channel.
 */
package com.velvidex.base.business.utlis

import android.content.pm.PackageManager

import com.velvidex.base.business.base.BaseApp

object ChannelUtils {
    /** The channel that the manifest's "CHANNEL" meta-data names. */
    fun getChannel(): String {
        val app = BaseApp.getInstance()
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("CHANNEL") ?: ""
    }

    /**
     * Compares appInfo.channel(), not getChannel().
     */
    fun isMarketOppo(): Boolean = FlavorUtils.isMarketApp() && BaseApp.appInfo.channel() == "oppo"
}
