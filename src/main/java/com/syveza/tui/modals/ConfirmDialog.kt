/*
 * Shows a confirmation dialog with a title, an HTML body and up to two labelled buttons, all taken
 * from the arguments that create stores. onCreateDialog inflates the layout, sizes the window and
 * calls bindViews, and a tap on the header dismisses the dialog. The button listener comes from
 * onAttach, and only a host context that implements ButtonListener gets the clicks. The button
 * clicks only notify that listener and never dismiss the dialog themselves.
 */
package com.syveza.tui.modals

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.syveza.tui.databinding.DialogHeaderBinding5
import com.syveza.tui.utils.htmlToSpanned
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.library.design.button.ArrowButton

class ConfirmDialog : DialogFragment() {
    companion object factory {
        private const val titleKey = "KEY_DIALOG_TITLE"
        private const val textKey = "KEY_DIALOG_TEXT"
        private const val positiveButtonKey = "KEY_DIALOG_POSITIVE_BUTTON"
        private const val negativeButtonKey = "KEY_DIALOG_NEGATIVE_BUTTON"

        @JvmStatic
        fun create(
            title: String,
            text: String,
            positiveButton: String? = null,
            negativeButton: String? = null
        ): ConfirmDialog {
            val fragment = ConfirmDialog()
            val bundle = Bundle()
            bundle.putString(titleKey, title)
            bundle.putString(textKey, text)
            // A null label is stored as null. getString with a default then yields an empty
            // string, so for example create(title, text) shows no buttons at all.
            bundle.putString(positiveButtonKey, positiveButton)
            bundle.putString(negativeButtonKey, negativeButton)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var listener: ButtonListener? = null

    // Buttons with an empty label are hidden
    private fun bindViews(binding: DialogHeaderBinding5): ArrowButton? = arguments?.let {
        // When arguments is null, nothing is bound and the views keep their layout defaults.
        with(binding) {
            dialogHeader.title = it.getString(titleKey, emptyString())
            titleText.setText(it.getString(textKey, emptyString()).htmlToSpanned())
            // The positive label and its click go to secondaryButton, and the negative ones go to
            // primaryButton below.
            secondaryButton.apply {
                val text = it.getString(positiveButtonKey, emptyString())
                setText(text)
                visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
                setOnClickListener { onPositiveClicked() }
            }
            primaryButton.apply {
                val text = it.getString(negativeButtonKey, emptyString())
                setText(text)
                visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
                setOnClickListener { onNegativeClicked() }
            }
        }
    }

    private fun onPositiveClicked() {
        listener?.onPositiveClicked()
    }

    private fun onNegativeClicked() {
        listener?.onNegativeClicked()
    }

    /**
     * If the dialog is already gone, the safe call skips the dismiss.
     */
    private fun onDismissClicked(view: View) = dialog?.dismiss()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogHeaderBinding5.inflate(layoutInflater)

        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // bindViews runs inside window?.apply, so the views are filled only when the
                // dialog has a window.
                bindViews(binding)
            }

            with(binding) {
                dialogHeader.setOnClickListener { onDismissClicked(it) }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that does not implement ButtonListener leaves listener null, so button clicks
        // do nothing.
        listener = if (context is ButtonListener) context else null
    }

    interface ButtonListener {
        fun onPositiveClicked()
        fun onNegativeClicked()
    }
}
