/*
 * Shows a Hilt-injected dialog with a title, HTML text and an optional link whose path is joined
 * to the REST service host. newInstance stores four strings as arguments. onCreateDialog inflates
 * the layout, sizes the window and calls bindViews, which wires the header to close the dialog and
 * passes the arguments to bindUrlText. bindUrlText builds the full URL from the injected
 * Environment, formats it with the label into titleText, and sends link taps to LinkOpener.
 */
package com.syveza.tui.modals

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.syveza.tui.R
import com.syveza.tui.databinding.DialogHeaderBinding
import com.syveza.tui.utils.LinkOpener
import com.syveza.tui.utils.htmlToSpanned
import dagger.hilt.android.AndroidEntryPoint
import org.bluecabin.textoo.Textoo
import pl.valraren.library.environment.Environment
import java.net.URL
import javax.inject.Inject

@AndroidEntryPoint
class UrlDialog : Hilt_UrlDialog() {
    companion object {
        @JvmStatic
        fun newInstance(
            title: String?,
            text: String?,
            urlText: String?,
            url: String?
        ): UrlDialog {
            val fragment = UrlDialog()
            val bundle = Bundle()
            bundle.putString("KEY_DIALOG_TITLE", title)
            bundle.putString("KEY_DIALOG_TEXT", text)
            bundle.putString("KEY_DIALOG_URL_TEXT", urlText)
            bundle.putString("KEY_DIALOG_URL", url)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var environment: Environment

    private fun bindViews(binding: DialogHeaderBinding) {
        binding.dialogHeader.setOnClickListener { onCloseClicked(it) }
        bindArguments(binding)
    }

    private fun onCloseClicked(view: View) = dismiss()

    private fun onUrlClicked(view: View, url: String): Boolean {
        // After the fragment is detached the context is null, so nothing opens; the tap still
        // counts as handled.
        context?.let { LinkOpener.openLink(it, url, "") }
        return true
    }

    /**
     * With no arguments, only the header click listener is set.
     */
    private fun bindArguments(binding: DialogHeaderBinding) = arguments?.let {
        with(binding) {
            val title = it.getString("KEY_DIALOG_TITLE")
            val text = it.getString("KEY_DIALOG_TEXT")
            val urlText = it.getString("KEY_DIALOG_URL_TEXT")
            val url = it.getString("KEY_DIALOG_URL")
            dialogHeader.title = title
            subtitleText.setText(text.htmlToSpanned())
            bindUrlText(binding, urlText, url)
        }
    }

    private fun bindUrlText(
        binding: DialogHeaderBinding,
        urlLabel: String?,
        url: String?
    ) {
        // Both the path and the label are needed; otherwise titleText keeps whatever the layout
        // gives it.
        if (url == null || urlLabel == null) return
        // The path is resolved against the protocol and host of the REST service
        val baseUrl = URL(environment.restServiceConfig.baseUrl)
        // Only the protocol and host are kept, so a base URL with port 8443 and path /v1 gives
        // neither; a path "/terms" joins straight after the host, so the path needs its leading
        // slash.
        val fullUrl = "${baseUrl.protocol}://${baseUrl.host}${url}"
        // The url_link_format resource receives the full URL first and the label second, and the
        // result is parsed as HTML.
        val htmlLinkText = getString(R.string.url_link_format).format(fullUrl, urlLabel).htmlToSpanned()
        binding.titleText.text = htmlLinkText
        // Link taps in titleText go to onUrlClicked.
        Textoo.config(binding.titleText)
            .addLinksHandler { textView, text ->
                onUrlClicked(
                    textView, text
                )
            }.apply()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogHeaderBinding.inflate(layoutInflater)

        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            bindViews(binding)
        }
    }
}
