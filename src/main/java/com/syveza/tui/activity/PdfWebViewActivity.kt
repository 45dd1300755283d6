/*
 * Chooses where a pdf link opens. createIntent builds WebViewActivity's intent, points it at this
 * class and adds the open-externally flag. loadUrl, which the base calls from onCreate, reads the
 * flag back. It either hands the link to a viewing app and closes, or falls through to the base
 * web view.
 */
package com.syveza.tui.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.library.preferences.Preferences
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi

/**
 * Opens a pdf link: in an outside viewer when asked to and one is installed, otherwise in the
 * web view.
 */
@AndroidEntryPoint
class PdfWebViewActivity : Hilt_PdfWebViewActivity() {

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var myTuiApi: MyTuiSecuredApi

    override fun loadUrl(url: String) {
        if (intent.getBooleanExtra(KEY_OPEN_EXTERNALLY, false)) {
            try {
                // finish and return run only if startActivity does not throw.
                // ActivityNotFoundException skips them, so the page loads below.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                finish()
                return
            } catch (e: ActivityNotFoundException) {
                // no outside viewer: the web view shows it
            }
        }
        super.loadUrl(url)
    }

    companion object {
        private const val KEY_OPEN_EXTERNALLY = "KEY_OPEN_EXTERNALLY"

        @JvmStatic
        fun createIntent(
            context: Context,
            url: String,
            title: String?,
            addTokenToUrl: Boolean,
            openExternallyIfPossible: Boolean
        ): Intent = WebViewActivity.createIntent(context, title, url, addTokenToUrl)
            .setClass(context, PdfWebViewActivity::class.java)
            .putExtra(KEY_OPEN_EXTERNALLY, openExternallyIfPossible)
    }
}
