/*
 * Restores a saved vertical scroll position after each page load and keeps link clicks inside the
 * same WebView.
 */
package com.cydevel.italian.ui.lessons.fragment

import android.webkit.WebView
import android.webkit.WebViewClient
import com.cydevel.italian.databinding.TheoryWebViewFragmentBinding

class TheoryWebViewFragmentWebViewClient(
    private val binding: TheoryWebViewFragmentBinding,
    private val scrollPos: Int
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Posting runs the scroll after the current message, letting the new page lay out before
        // scrollY is set.
        view?.post {
            binding.theoryWebView.scrollY = scrollPos
        }
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        url?.let {
            // Strings containing "html" are rendered as inline markup instead of being navigated to
            if (!it.contains("html"))
                view?.loadUrl(it)
            else
                view?.loadDataWithBaseURL(
                    null,
                    url,
                    "text/html", "UTF-8", null
                )
        }
        // Returning true means WebView never navigates by itself, so a null url is simply ignored.
        return true
    }
}
