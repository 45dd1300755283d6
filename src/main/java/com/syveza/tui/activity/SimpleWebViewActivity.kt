package com.syveza.tui.activity

import dagger.hilt.android.AndroidEntryPoint

/**
 * A web view that loads every page as it is, without the backend's basic auth header.
 */
@AndroidEntryPoint
class SimpleWebViewActivity : Hilt_SimpleWebViewActivity() {

    override fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }
}
