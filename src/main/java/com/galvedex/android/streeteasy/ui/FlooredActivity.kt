/*
 * Hosts a single WebView, created in code, as the whole screen with JavaScript on, and loads the
 * url from the launching intent; with no url extra the view stays blank.
 */
package com.galvedex.android.streeteasy.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView

/** Shows a 3D model (a web page) whose address comes in EXTRA_URL. */
class FlooredActivity : SETrackingActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        setContentView(webView)
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    companion object {
        const val EXTRA_URL = "extra_url"
    }
}
