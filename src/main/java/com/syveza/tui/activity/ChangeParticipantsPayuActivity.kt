/*
 * Loads the page given as KEY_URL in a web view with JavaScript on and hands page events to a
 * PaymentWebClient. Its success and failure callbacks both end in finishWithStatus, which closes
 * the screen with the status, and its loading callback shows the progress bar while a page loads
 * and hides it afterwards.
 */
package com.syveza.tui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.syveza.tui.R
import com.syveza.tui.databinding.ProgressWebViewBinding
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.core.platform.webclient.PaymentWebClient

/**
 * PayU page for the surcharge of a participants change. It finishes with RESULT_OK and
 * KEY_PAYMENT_STATUS 1 when the provider reports success, 0 when it reports a failure.
 */
@AndroidEntryPoint
class ChangeParticipantsPayuActivity : Hilt_ChangeParticipantsPayuActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ProgressWebViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_participants_payu)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = PaymentWebClient(
            onPaymentSuccess = { finishWithStatus(PAYMENT_SUCCESS) },
            onPaymentFailure = { finishWithStatus(PAYMENT_FAILURE) },
            onPaymentLoading = { isLoading -> binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE }
        )
        // With no URL extra nothing loads; leaving the screen then gives the caller
        // RESULT_CANCELED, as no result was set.
        intent.getStringExtra(KEY_URL)?.let { binding.webView.loadUrl(it) }
    }

    private fun finishWithStatus(status: Int) {
        // The result is set before finish so it goes back with the closing activity.
        setResult(Activity.RESULT_OK, Intent().putExtra(KEY_PAYMENT_STATUS, status))
        finish()
    }

    companion object {
        private const val KEY_URL = "KEY_URL"
        private const val KEY_PAYMENT_STATUS = "KEY_PAYMENT_STATUS"
        private const val PAYMENT_SUCCESS = 1
        private const val PAYMENT_FAILURE = 0

        @JvmStatic
        fun createIntent(context: Context, url: String): Intent =
            Intent(context, ChangeParticipantsPayuActivity::class.java).putExtra(KEY_URL, url)
    }
}
