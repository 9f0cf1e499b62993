// Stand-in for the ad SDK (com.coohua.adsdkgroup), which can't be had here: no network, an ad
// "plays" at once. Only a test's own call refuses exposure or makes a video fail or be skipped.
package com.coohua.adsdkgroup

import android.app.Activity
import android.app.Application
import android.view.ViewGroup

import com.coohua.adsdkgroup.hit.UserProperty

class AdSDK private constructor() {
    var application: Application? = null
    var userProperty: UserProperty? = null
    val appIds = HashMap<String, String>()
    var enableLog = false
        private set
    var isCanExposure = true

    /** What the next reward video does instead of rewarding: "error", "skip" or "timeIllegal". */
    var nextVideoFault: String? = null

    fun init(application: Application, accessKey: String, appId: Int, appName: String, statEnabled: Boolean) {
        this.application = application
    }

    fun setKsAppId(id: String) = appIds.put("ks", id)

    fun setGdtAppId(id: String) = appIds.put("gdt", id)

    fun setTtAppId(id: String) = appIds.put("tt", id)

    fun setEnableLog(enable: Boolean) {
        enableLog = enable
    }

    fun upDateUserProperty(property: UserProperty) {
        userProperty = property
    }

    /** Plays the splash ad of [pos]; [onEnd] gets null when it ended, else the error. */
    fun loadSplash(activity: Activity, pos: Int, container: ViewGroup, onEnd: (String?) -> Unit) {
        onEnd(if (isCanExposure) null else "exposure refused")
    }

    /** Plays the reward video of [pos], telling [onEvent] "exposure" then "reward", or the fault. */
    fun loadRewardVideo(activity: Activity?, pos: Int, onEvent: (event: String, detail: Any?) -> Unit) {
        val fault = nextVideoFault.also { nextVideoFault = null }
        when {
            activity == null || application == null -> return onEvent("error", "not ready for $pos")
            !isCanExposure -> return onEvent("error", "exposure refused")
            fault == "error" -> return onEvent("error", "load failed")
        }
        onEvent("exposure", null)
        onEvent(fault ?: "reward", 0)
    }

    companion object {
        private val instance = AdSDK()

        fun instance(): AdSDK = instance
    }
}
