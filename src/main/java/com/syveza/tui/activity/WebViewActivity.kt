/*
 * Opens the page named by the start intent in a web view. onCreate sets the title, close button,
 * JavaScript and progress bar, then passes the url to loadUrl, which subclasses override. Backend
 * urls wait in a coroutine for the auth header before loading. Back steps through the page history
 * before leaving the screen.
 */
package com.syveza.tui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.syveza.tui.R
import com.syveza.tui.databinding.CheckoutWebViewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.valraren.library.environment.Environment
import pl.valraren.library.repositories.domain.usecase.GetBasicAuthHeaderUseCase

/**
 * Shows one web page in the app under a toolbar with the page title. Pages of the backend's own
 * host are loaded with its basic auth header.
 */
@AndroidEntryPoint
open class WebViewActivity : Hilt_WebViewActivity() {

    @Inject
    lateinit var environment: Environment

    @Inject
    lateinit var getBasicAuthHeaderUseCase: GetBasicAuthHeaderUseCase

    /**
     * Set in onCreate before loadUrl runs, and subclasses load through it, so it is not ready
     * before onCreate.
     */
    protected lateinit var binding: CheckoutWebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        binding.titleView.text = intent.getStringExtra(KEY_TITLE)
        binding.closeView.setOnClickListener { finish() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Progress runs from 0 to 100; the bar hides once the page reaches 100.
                binding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        intent.getStringExtra(KEY_URL)?.let { loadUrl(it) }
    }

    protected open fun loadUrl(url: String) {
        // A url counts as the backend's when it starts with the configured host url; any other url
        // loads at once without headers.
        if (!url.startsWith(environment.restServiceConfig.hostUrl)) {
            binding.webView.loadUrl(url)
            return
        }
        lifecycleScope.launch {
            // If getting the header fails, the page still loads with no extra headers. The
            // coroutine ends with the screen's lifecycle if the screen is destroyed first.
            binding.webView.loadUrl(url, getBasicAuthHeaderUseCase(Unit).getOrDefault(emptyMap()))
        }
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    companion object {
        const val KEY_TITLE = "KEY_TITLE"
        const val KEY_URL = "KEY_URL"
        const val KEY_ADD_TOKEN = "KEY_ADD_TOKEN"
        const val KEY_ADD_BRAND = "KEY_ADD_BRAND"

        /**
         * JvmOverloads gives Java callers versions without the two trailing flags, which then
         * default to false.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            title: String?,
            url: String,
            addTokenToUrl: Boolean = false,
            addBrandToUrl: Boolean = false
        ): Intent = Intent(context, WebViewActivity::class.java)
            .putExtra(KEY_TITLE, title)
            .putExtra(KEY_URL, url)
            .putExtra(KEY_ADD_TOKEN, addTokenToUrl)
            .putExtra(KEY_ADD_BRAND, addBrandToUrl)
    }
}
