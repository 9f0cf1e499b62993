/*
 * Hosts the game page in a WebView with JavaScript on, exposes the ad bridge to it, and registers
 * itself in GameHandler so native code can call back into the page.
 */
package com.velvidex.b.base

import android.annotation.SuppressLint
import android.webkit.WebView

import com.velvidex.b.base.ad.group.G1710AdShow
import com.velvidex.b.base.js.base.GameHandler
import com.velvidex.base.business.base.BaseActivity
import com.velvidex.base.business.base.BaseApp

/** The game screen: the page runs in its WebView and reaches the app through the "G1710" bridge. */
class GameActivity : BaseActivity() {
    lateinit var webView: WebView

    override fun setLayoutId(): Int = R.layout.activity_game

    @SuppressLint("SetJavaScriptEnabled")
    override fun onInitView() {
        webView = findViewById(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(G1710AdShow(), "G1710")
        // Set before the page loads, so NativeCallJs can reach this WebView once the page calls
        // the bridge.
        GameHandler.gameActivity = this
        webView.loadUrl(BaseApp.appInfo.getAppShellConfig().optString("gameUrl"))
    }

    override fun onDestroy() {
        // Clears the entry only when it still points here, so a newer game screen stays
        // registered.
        if (GameHandler.gameActivity === this) GameHandler.gameActivity = null
        super.onDestroy()
    }
}
