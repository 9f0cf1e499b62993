/*
 * Starts the ad SDK stack and hands out ad delegates by numeric type. initAdSdk starts MidService
 * with user, device and app values, then AdSDK, then sets the network app ids from group data and
 * pushes a UserProperty. Any exception is logged and reported instead of being thrown.
 * adSdkIsValid treats a missing application or user property as a failed init and retries once
 * before answering. getDelegate maps the ad type to a new delegate and shows a toast when nothing
 * matches.
 */
package com.velvidex.b.base.ad

import android.os.Build

import com.coohua.adsdkgroup.AdSDK
import com.coohua.adsdkgroup.helper.Api
import com.coohua.adsdkgroup.hit.UserProperty
import com.coohua.adsdkgroup.mid.MidHitService
import com.coohua.adsdkgroup.mid.MidService
import com.coohua.adsdkgroup.utils.MAdStatUtil
import com.velvidex.b.base.ad.base.g5.type.GeneralImgDrawAd
import com.velvidex.b.base.ad.base.g5.type.GeneralImgNativeAd
import com.velvidex.b.base.ad.base.g5.type.GeneralImgTempAd
import com.velvidex.b.base.ad.base.g5.type.IAdDelegate
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.base.net.request.NetHost
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.utlis.FlavorUtils
import com.velvidex.base.library.tool.MTime
import com.velvidex.base.library.tool.MToast
import com.velvidex.base.library.tool.MWebView
import com.velvidex.base.library.tool.log.MLog
import com.velvidex.base.library.tool.stat.MStat
import com.velvidex.base.library.tool.stat.MStatNew

@Suppress("DEPRECATION")
object AdManager {
    /**
     * 初始化广告sdk
     */
    fun initAdSdk() {
        try {
            // 记录打开app时间
            SplashHotActivity.recordOpenAppTime()
            MidService.getInstance().init(
                AppCache.User.userId,
                BaseApp.appInfo.channel(),
                AppCache.User.accesskey,
                BaseApp.appInfo.appVersion(),
                Build.VERSION.SDK_INT.toString(),
                BaseApp.appInfo.appId().toInt(),
                BaseApp.appInfo.oaid(),
                BaseApp.appInfo.androidId(),
                Build.BRAND,
                MWebView.ua(),
                BaseApp.appInfo.product(),
                BaseApp.getInstance()
            )
            AdSDK.instance().init(
                BaseApp.getInstance(),
                AppCache.User.accesskey,
                BaseApp.appInfo.appId().toInt(),
                BaseApp.appInfo.appName(),
                true
            )

            // 市场包走单独的配置
            if (FlavorUtils.isMarketApp()) {
                if (AppCache.Lock.isLock()) {
                    if (BaseApp.adInfo.initKsAdSdk()) {
                        MLog.d("初始化快手广告：" + AppCache.Group.data.adIds.ksAppId)
                        AdSDK.instance().setKsAppId(AppCache.Group.data.adIds.ksAppId)
                    }
                } else {
                    MLog.d("初始化快手广告：" + AppCache.Group.data.adIds.ksAppId)
                    AdSDK.instance().setKsAppId(AppCache.Group.data.adIds.ksAppId)

                    MLog.d("初始化广点通广告：" + AppCache.Group.data.adIds.gdtAppId)
                    AdSDK.instance().setGdtAppId(AppCache.Group.data.adIds.gdtAppId)

                    MLog.d("初始化头条穿山甲广告：" + AppCache.Group.data.adIds.ttAppId)
                    AdSDK.instance().setTtAppId(AppCache.Group.data.adIds.ttAppId)
                }
            } else {
                MLog.d("初始化快手广告：" + AppCache.Group.data.adIds.ksAppId)
                AdSDK.instance().setKsAppId(AppCache.Group.data.adIds.ksAppId)

                MLog.d("初始化广点通广告：" + AppCache.Group.data.adIds.gdtAppId)
                AdSDK.instance().setGdtAppId(AppCache.Group.data.adIds.gdtAppId)

                MLog.d("初始化头条穿山甲广告：" + AppCache.Group.data.adIds.ttAppId)
                AdSDK.instance().setTtAppId(AppCache.Group.data.adIds.ttAppId)
            }

            // Copies the log switch, host suffix, stat trace id and time interval into the SDK
            // side.
            AdSDK.instance().setEnableLog(MLog.isLogEnable())
            Api.hostSuffix = NetHost.getCurrentHostSuffix()
            MAdStatUtil.statTraceID = MStat.getStatTraceID()
            MAdStatUtil.timeInterval = MTime.getTimeInterval()
            val userProperty = UserProperty.Builder()
                .setAppid(BaseApp.appInfo.appId().toInt())
                .setOaid(BaseApp.appInfo.oaid())
                .setIsColdBoot(true)
                .setUserid(AppCache.User.userId.toLong())
                .setActiveChannel(BaseApp.appInfo.channel())
                .setAnonymous(!AppCache.User.isLogin())
                .setFilterRegion(false)
                .setVestPackge(BaseApp.appInfo.applicationId())
                .setProduct(BaseApp.appInfo.product())
                .setIsLock(AppCache.Lock.isLock())
                .build()
            AdSDK.instance().upDateUserProperty(userProperty)

            MidHitService.hitLoading(BaseApp.appInfo.product(), "AdManager-initAdSdk")

        } catch (e: Exception) {
            // Failures never propagate to callers; adSdkIsValid is the only way they notice an
            // incomplete init.
            e.printStackTrace()
            MLog.e("广告初始化失败 Exception：$e")
            MStatNew.hitOtherError("广告初始化失败 Exception：$e")
        }
    }

    /**
     * 广告sdk是否正常
     */
    fun adSdkIsValid(): Boolean {
        // Re-init runs at most once per call, and the state is checked again afterwards because
        // initAdSdk swallows its own errors.
        if (AdSDK.instance().application == null || AdSDK.instance().userProperty == null) {
            MStatNew.hitAdLoadStep("广告sdk重新初始化")
            initAdSdk()
        }

        return AdSDK.instance().application != null && AdSDK.instance().userProperty != null
    }

    // 获取渠道代理
    fun getDelegate(adType: Int): IAdDelegate? {
        // Each call builds a fresh delegate; an unknown type yields null, so callers must handle
        // null.
        val delegate = dispatch(adType)
        if (delegate == null) {
            MToast.show("配置错误!")
            MLog.d("广告配置错误，adType 匹配不上！！！")
        }
        return delegate
    }

    // 广告类型
    // 1.通用图片-信息流 2.通用图片-沉浸式 3.通用图片-模板
    private fun dispatch(adType: Int): IAdDelegate? {
        // For example adType 2 gives GeneralImgDrawAd, and 0 or 4 gives null.
        return when (adType) {
            1 -> GeneralImgNativeAd()
            2 -> GeneralImgDrawAd()
            3 -> GeneralImgTempAd()
            else -> null
        }
    }
}
