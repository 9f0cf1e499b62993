/*
 * Answers IAppInfo queries with this build's identity, versions, device ids and lock state, mostly
 * as fixed values. Login and lock state are read from AppCache on each call, so they follow later
 * changes to that cache. Version name, version code and the customer service id take an override
 * from stored or group data when one is present. showGuestLoginButton combines debug, flavor,
 * group and shell config flags, and the shell config and JS params are fetched fresh from
 * ShellConfig and MParams on each call.
 */
package com.velvidex.app

import com.velvidex.b.base.MParams
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.FlavorUtils
import com.velvidex.base.business.utlis.GroupUtils
import com.velvidex.base.library.tool.MDevice
import com.velvidex.base.library.tool.MStore
import com.velvidex.config.ShellConfig

import org.json.JSONObject

class AppInfoImpl : IAppInfo {

    override fun appName(): String {
        return "摸鱼高手"
    }

    override fun product(): String {
        return "mygs"
    }

    override fun applicationId(): String {
        return "com.hndk.mygs"
    }

    override fun appId(): String {
        return "1328"
    }

    override fun pkgId(): String {
        return "982"
    }

    override fun buglyId(): String {
        return "YOUR_BUGLY_APP_ID"
    }

    override fun publicKeyG1(): String {
        return ""
    }

    override fun jsKeyG10(): String {
        // 产品密钥
        return ""
    }

    override fun companyName(): String {
        return "示例数字传媒集团"
    }

    override fun appVersion(): String {
        // The literal is passed as MStore's fallback, so a value saved under
        // key_debug_app_version_name takes its place.
        val versionName = "1.1.0"
        return MStore.getString("key_debug_app_version_name", versionName)
    }

    override fun appVersionCode(): Int {
        // Same pattern as appVersion: a code stored under key_debug_app_version_code replaces
        // 1100.
        val versionCode = 1100
        return MStore.getInt("key_debug_app_version_code", versionCode)
    }

    override fun adSdkVersion(): String {
        return "2.0.6.2.2.3"
    }

    override fun channel(): String {
        return ChannelUtils.getChannel()
    }

    override fun wxAppId(): String {
        return "YOUR_WX_APP_ID"
    }

    override fun os(): String {
        return "android"
    }

    override fun oaid(): String {
        return MDevice.getOaid()
    }

    override fun deviceId(): String {
        return MDevice.getOaid()
    }

    override fun androidId(): String {
        return MDevice.getAndroidId()
    }

    override fun keFuId(): String {
        val keFuId = "100000001"
        // Group data's customerId is used when it holds any non-blank text; an empty or
        // whitespace-only id falls back to the literal.
        if (AppCache.Group.data.customerId.isBlank().not()) {
            return AppCache.Group.data.customerId
        }
        return keFuId
    }

    override fun isLogin(): Boolean {
        // These lock and login answers delegate to AppCache on every call rather than caching a
        // value here.
        return AppCache.User.isLogin()
    }

    override fun isLockOne(): Boolean {
        return AppCache.Lock.lockOne
    }

    override fun isLockTwo(): Boolean {
        return AppCache.Lock.lockTwo
    }

    override fun isLock(): Boolean {
        return AppCache.Lock.isLock()
    }

    override fun flavor(): String {
        return "toufang"
    }

    override fun gameType(): String {
        return "cocos"
    }

    override fun group(): String {
        return "g5"
    }

    override fun marketChannelUi(): String {
        return "default"
    }

    override fun showGuestLoginButton(): Boolean {
        // Any one of four flags shows the button; evaluation stops at the first true one, so the
        // shell config is only read when the other checks fail, and a missing showGuestBtn key
        // counts as false.
        return BaseApp.isDebug() || FlavorUtils.isShenHeApp() || (GroupUtils.isG5 && FlavorUtils.isClipApp()) || BaseApp.appInfo.getAppShellConfig().optBoolean("showGuestBtn", false)
    }

    override fun containA(): Boolean {
        return false
    }

    override fun isDebug(): Boolean {
        return false
    }

    override fun getAppShellConfig(): JSONObject {
        // Returns whatever ShellConfig.shellInfo gives on each call; showGuestLoginButton reads
        // its showGuestBtn flag through this method.
        return ShellConfig.shellInfo()
    }

    override fun getJsPrams(): JSONObject {
        // Builds a new MParams with its default entries on each call and returns the resulting
        // JSON.
        return MParams.with()
            .putDefault()
            .params
    }

    override fun getOppoKey(): String {
        return "0"
    }

    override fun getOppoSecret(): String {
        return "0"
    }

    override fun showPrivacyConfirm(): Boolean {
        return false
    }
}
