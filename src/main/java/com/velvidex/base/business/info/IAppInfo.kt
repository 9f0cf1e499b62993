/*
 * The app facts a build supplies to BaseApp: identity, version, channel, device ids, login and
 * lock state, flavor and group, and the shell config JSON that other code reads flags from.
 */
package com.velvidex.base.business.info

import org.json.JSONObject

interface IAppInfo {
    fun appName(): String
    fun product(): String
    fun applicationId(): String
    fun appId(): String
    fun pkgId(): String
    fun buglyId(): String
    fun publicKeyG1(): String
    fun jsKeyG10(): String
    fun companyName(): String
    fun appVersion(): String
    fun appVersionCode(): Int
    fun adSdkVersion(): String
    fun channel(): String
    fun wxAppId(): String
    fun os(): String
    fun oaid(): String
    fun deviceId(): String
    fun androidId(): String
    fun keFuId(): String
    fun isLogin(): Boolean
    fun isLockOne(): Boolean
    fun isLockTwo(): Boolean
    fun isLock(): Boolean
    fun flavor(): String
    fun gameType(): String
    fun group(): String
    fun marketChannelUi(): String
    fun showGuestLoginButton(): Boolean
    fun containA(): Boolean
    fun isDebug(): Boolean
    /**
     * Read for flags such as showIcon, showAppName and gameUrl; a missing key takes its opt
     * default.
     */
    fun getAppShellConfig(): JSONObject
    fun getJsPrams(): JSONObject
    fun getOppoKey(): String
    fun getOppoSecret(): String
    fun showPrivacyConfirm(): Boolean
}
