/*
 * Answers the system's default WebView user agent string.
 */
package com.velvidex.base.library.tool

import android.webkit.WebSettings

import com.velvidex.base.business.base.BaseApp

object MWebView {
    fun ua(): String = WebSettings.getDefaultUserAgent(BaseApp.getInstance())
}
