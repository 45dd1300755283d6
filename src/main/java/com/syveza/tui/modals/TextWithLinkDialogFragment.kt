/*
 * Shows a modal dialog with a header title, HTML-formatted body text and an optional link whose
 * clicks go to LinkOpener. Callers build it through newInstance, which packs four strings into the
 * fragment arguments. onCreateDialog sets up the window, then setupHeader makes a header click
 * dismiss the dialog and calls bindDialogContent, which reads those arguments back. The link is
 * filled in only when both its label and its URL are present, and its path is resolved against the
 * injected environment's REST base URL.
 */
package com.syveza.tui.modals

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.syveza.tui.R
import pl.valraren.app.core.utils.fromHtml
import com.syveza.tui.utils.LinkOpener
import dagger.hilt.android.AndroidEntryPoint
import org.bluecabin.textoo.Textoo
import pl.valraren.library.environment.Environment
import pl.valraren.library.design.dialog.DialogHeader
import java.net.URL
import javax.inject.Inject

@AndroidEntryPoint
class TextWithLinkDialogFragment : HiltBaseDialogFragment() {

    @Inject
    lateinit var environment: Environment

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_text_with_link)
        // Set after setContentView so the dialog spans the full width while its height follows the
        // content.
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT)
        setupHeader(dialog)
        return dialog
    }

    private fun setupHeader(dialog: Dialog) {
        dialog.findViewById<DialogHeader>(R.id.dialogHeader).setOnClickListener { dismiss() }
        bindDialogContent(dialog)
    }

    /**
     * If the fragment has no context the click still returns true but opens nothing.
     */
    private fun onLinkClick(view: View, url: String): Boolean {
        context?.let { LinkOpener.openLabeledUrl(it, url, "") }
        return true
    }

    private fun bindDialogContent(dialog: Dialog) {
        // With no arguments the header and text views keep whatever the layout gives them.
        arguments?.let {
            val title = it.getString(KEY_DIALOG_TITLE)
            val text = it.getString(KEY_DIALOG_TEXT)
            val linkText = it.getString(KEY_DIALOG_URL_TEXT)
            val url = it.getString(KEY_DIALOG_URL)
            dialog.findViewById<DialogHeader>(R.id.dialogHeader).title = title
            dialog.findViewById<TextView>(R.id.tvText).text = text.fromHtml()
            setupLink(dialog, linkText, url)
        }
    }

    private fun setupLink(dialog: Dialog, urlLabel: String?, url: String?) {
        if (url != null && urlLabel != null) {
            // The relative url is resolved against the protocol and host of the environment's base url
            val u = URL(environment.restServiceConfig.baseUrl)
            // Port and path of the base URL are dropped and only protocol and host are kept; url
            // is appended as is, with no separator added.
            val baseUrl = "${u.protocol}://${u.host}$url"
            // The link_text format receives the resolved address first and the label second.
            val text = String.format(getString(R.string.link_text), baseUrl, urlLabel)
            dialog.findViewById<TextView>(R.id.tvLink).text = text.fromHtml()

            // Hands clicks on links inside tvLink to onLinkClick.
            Textoo.config(dialog.findViewById<TextView>(R.id.tvLink))
                .addLinksHandler { view, link -> onLinkClick(view, link) }
                .apply()
        }
    }

    companion object {
        private const val KEY_DIALOG_TITLE = "KEY_DIALOG_TITLE"
        private const val KEY_DIALOG_TEXT = "KEY_DIALOG_TEXT"
        private const val KEY_DIALOG_URL_TEXT = "KEY_DIALOG_URL_TEXT"
        private const val KEY_DIALOG_URL = "KEY_DIALOG_URL"

        @JvmStatic
        fun newInstance(title: String?, text: String?, urlText: String?, url: String?): TextWithLinkDialogFragment {
            return TextWithLinkDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_DIALOG_TITLE, title)
                    putString(KEY_DIALOG_TEXT, text)
                    putString(KEY_DIALOG_URL_TEXT, urlText)
                    putString(KEY_DIALOG_URL, url)
                }
            }
        }
    }

}
