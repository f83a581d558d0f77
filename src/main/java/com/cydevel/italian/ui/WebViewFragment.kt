/*
 * Shows a web page in a fragment, with a back button and a toolbar title taken from the fragment
 * arguments. The url argument picks the page, and a bundled asset page is used when it is absent.
 * A custom WebViewClient loads followed links in this same WebView.
 */
package com.cydevel.italian.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cydevel.italian.base.BaseFragment
import com.cydevel.italian.databinding.WebViewFragmentBinding

class WebViewFragment : BaseFragment<WebViewFragmentBinding>() {

    override fun getClassName(): String {
        return WebViewFragment::class.java.simpleName
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        super.initViews()
        binding?.let {
            // Back goes through the activity's back dispatcher, so any registered back callbacks
            // still run.
            it.tbWebViewFragment.ibBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

            // The title comes from the "from" argument and is empty when that argument is missing.
            setToolbarTitle(arguments?.getString("from") ?: "")

            val url = arguments?.getString("url") ?: "file:///android_asset/spanish.html"
            // Returning true after calling loadUrl on the same view keeps link navigation inside
            // this WebView.
            it.webView.webViewClient = object : WebViewClient() {

                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    view?.loadUrl(url!!)
                    return true
                }
            }

            it.webView.loadUrl(url)
            it.webView.getSettings().setLoadWithOverviewMode(true);
            it.webView.getSettings().setUseWideViewPort(true);
            // JavaScript is turned on so scripted pages run, and the SetJavaScriptEnabled lint
            // warning is suppressed on initViews.
            it.webView.getSettings().setJavaScriptEnabled(true);
            it.webView.isClickable = true

        }
    }

    /**
     * Inflates the view binding that initViews reads through binding.
     */
    override fun inflateLayout(layoutInflater: LayoutInflater): WebViewFragmentBinding {
        return WebViewFragmentBinding.inflate(layoutInflater)
    }
}
