/*
 * The ad settings a build supplies: SDK app ids, ad positions and the hot-start splash hook, which
 * gets the ms spent away.
 */
package com.velvidex.base.business.info

interface IAdInfo {
    fun showSplashHotActivityAd(appInBackgroundDuration: Long)
    fun ttAppId(): String
    fun gdtAppId(): String
    fun ksAppId(): String
    fun adPosBanner(): Int
    fun adPosFixedPosition(): Int
    fun adPosFullscreen(): Int
    fun adPosInsertScreen(): Int
    fun adPosRewardVideo(): Int
    fun adPosSplash(): Int
    fun adPosStaticImage(): Int
    fun initKsAdSdk(): Boolean
}
