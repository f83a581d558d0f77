/*
 * Shows a page in a WebView under a title taken from the launching intent. The "url" extra picks
 * the page and falls back to a bundled asset file, and every link tapped inside stays in the same
 * WebView.
 */
package com.cydevel.italian.ui.home

import com.cydevel.italian.base.BaseActivity
import android.view.LayoutInflater
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cydevel.italian.databinding.WebviewActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class WebViewActivity : Hilt_WebViewActivity<WebviewActivityBinding>() {

    override fun inflateLayout(layoutInflater: LayoutInflater): WebviewActivityBinding {
        return WebviewActivityBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        val binding = binding
        super.initViews()

        // A missing "from" extra leaves the title blank rather than null.
        val from = intent.getStringExtra("from") ?: ""

        val url = intent?.getStringExtra("url") ?: "file:///android_asset/spanish.html"

        binding.tvTitle.text = from
        binding.ibBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Set the WebViewClient
        binding.webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Loading the requested URL here and returning true keeps navigation inside this
                // view instead of handing it to an external browser.
                view?.loadUrl(url!!)
                return true
            }
        }

        // Load the provided URL into the WebView
        binding.webView.loadUrl(url)

        // These settings are applied after loadUrl has been called; they zoom wide pages out to
        // the screen width and let page scripts run.
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.javaScriptEnabled = true

        binding.webView.isClickable = true
    }
}
