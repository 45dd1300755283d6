/*
 * Shows a short HTML caption whose links open through openLink, plus an arrow button that opens a
 * full-screen dialog with a title and longer HTML content. bind does all the wiring: it renders
 * the caption, routes link taps, stores the content and shows the button only when that content is
 * not empty. The dialog is filled with the title, the content and a close button only when the
 * button is tapped.
 */
package com.syveza.tui.ui.payment

import pl.valraren.app.components.utils.getSpannedTextFromHtml
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.ArrowTextBinding
import com.syveza.tui.extensions.setPaddingBottom
import com.syveza.tui.extensions.setPaddingTop
import com.syveza.tui.utils.openLink
import org.bluecabin.textoo.Textoo
import org.jetbrains.anko.dip
import pl.valraren.app.components.common.extensions.setVisible
import pl.valraren.app.components.common.extensions.string
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.library.design.dialog.FullScreenTextAlertDialog
import pl.valraren.library.design.dialog.TextAlertDialog

// binding names this file reads for the generated binding's fields
private val ArrowTextBinding.readMoreArrowButton get() = actionButton

internal class ShortInformationView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated layout as this view's children.
     */
    private val binding = ArrowTextBinding.inflate(LayoutInflater.from(context), this)
    private var dialog: TextAlertDialog? = null
    private var content: String = emptyString()

    init {
        // dip converts the constants from dp to pixels, so at density 2 the top padding is 40px
        // and the bottom padding is 16px.
        setPaddingTop(dip(horizontalPadding))
        setPaddingBottom(dip(verticalPadding))
        orientation = VERTICAL
    }

    fun bind(title: String, short: String, content: String) {
        binding.caption.text = getSpannedTextFromHtml(short)
        // Textoo makes the links in the spanned caption tappable and sends each tap to
        // onLinkClicked.
        Textoo.config(binding.caption)
                .addLinksHandler(::onLinkClicked)
                .apply()

        this.content = content
        // An empty content string hides the read-more button, so no empty dialog can be opened.
        binding.readMoreArrowButton.setVisible(content.isNotEmpty())
        binding.readMoreArrowButton.setOnClickListener { onReadMoreClicked(title, content, it) }
    }

    private fun onLinkClicked(view: View, url: String): Boolean {
        view.context.openLink(url)
        // Returns true for every URL after handing it to openLink.
        return true
    }

    private fun onReadMoreClicked(title: String, content: String, view: View) {
        (dialog ?: FullScreenTextAlertDialog(context)).apply {
            show()
            setTitle(title)
            setText(getSpannedTextFromHtml(content))
            // The close button's handler only dismisses the dialog it was pressed in.
            setPositiveButton(string(AppResources.string.dialog_close)) { dialogInterface, _ -> dismissDialog(dialogInterface) }
        }
    }

    private fun dismissDialog(it: DialogInterface) {
        it.dismiss()
    }

    companion object {
        private const val horizontalPadding = 20
        private const val verticalPadding = 8
    }
}
