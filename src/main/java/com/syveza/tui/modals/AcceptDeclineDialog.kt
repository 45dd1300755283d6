/*
 * Shows a consent statement in a full-width dialog with accept and decline buttons, rebuilding
 * everything from the fragment arguments that create fills in. onCreateDialog inflates the layout
 * and reads the view id, then initViews sets the header and the HTML message and wires the clicks.
 * Accept and decline both dismiss the dialog first and then pass the stored view id to the
 * listener given through setAcceptDeclineStatementHandler, if one is set. Links inside the message
 * are routed to LinkOpener.
 */
package com.syveza.tui.modals

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.listeners.ConsentListener
import com.syveza.tui.databinding.DialogButtonsBinding
import com.syveza.tui.utils.LinkOpener
import com.syveza.tui.utils.htmlToSpanned
import org.bluecabin.textoo.Textoo

class AcceptDeclineDialog : DialogFragment() {
    companion object {
        /**
         * Every value goes into the arguments bundle, which onCreateDialog and initViews read back
         * later; a null title or text is stored as null.
         */
        fun create(
            title: String?,
            text: String?,
            viewId: Int,
            isRequired: Boolean
        ): AcceptDeclineDialog {
            val fragment = AcceptDeclineDialog()
            val bundle = Bundle()
            bundle.putString("KEY_DIALOG_TITLE", title)
            bundle.putString("KEY_DIALOG_TEXT", text)
            bundle.putInt("KEY_VIEW_ID", viewId)
            bundle.putBoolean("KEY_IS_REQUIRED", isRequired)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: DialogButtonsBinding
    /**
     * Read from the arguments in onCreateDialog and handed back unchanged to the listener on
     * accept or decline.
     */
    private var viewId: Int = 0

    private var statementHandler: ConsentListener? = null

    private fun onLinkClicked(view: View, urlClicked: String): Boolean {
        LinkOpener.openLink(requireContext(), urlClicked)
        return true
    }

    private fun onCloseClicked(view: View) = dismiss()
    private fun onAcceptClicked(view: View) = accept()
    private fun onDeclineClicked(view: View) = decline()

    private fun initViews() {
        with(binding) {
            // A missing or null title becomes an empty header title.
            header.title = requireArguments().getString("KEY_DIALOG_TITLE").orEmpty()
            // justificationMode exists only from API 26, so older devices keep the default
            // alignment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                messageText.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
            }
            // Required statements are prefixed with an asterisk
            messageText.text = if (requireArguments().getBoolean("KEY_IS_REQUIRED")) {
                "*${requireArguments().getString("KEY_DIALOG_TEXT")}".htmlToSpanned()
            } else {
                requireArguments().getString("KEY_DIALOG_TEXT").htmlToSpanned()
            }
            // Link taps in the message go to onLinkClicked, which opens the URL with LinkOpener.
            Textoo.config(messageText)
                .addLinksHandler { textView, text -> onLinkClicked(textView, text) }.apply()
            header.setOnClickListener { onCloseClicked(it) }
            firstButton.setOnClickListener { onAcceptClicked(it) }
            secondButton.setOnClickListener { onDeclineClicked(it) }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding must be set here, before initViews runs inside apply, or the lateinit access
        // throws.
        binding = DialogButtonsBinding.inflate(LayoutInflater.from(requireContext()))
        viewId = requireArguments().getInt("KEY_VIEW_ID")

        return Dialog(requireActivity()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            initViews()
        }
    }

    fun accept() {
        // The dialog is dismissed before the listener hears of the choice; with no listener set,
        // the click only closes the dialog.
        dismiss()
        statementHandler?.onAcceptClicked(viewId)
    }

    fun decline() {
        dismiss()
        statementHandler?.onDeclineClicked(viewId)
    }

    fun setAcceptDeclineStatementHandler(acceptDeclineStatementHandler: ConsentListener?) {
        statementHandler = acceptDeclineStatementHandler
    }
}
