/*
 * Shows bank transfer details as label and value rows, and lets the user copy some values or share
 * all of them as text. setModel either hides the header, share button and description when a key
 * field is missing, or clears and rebuilds the rows from the model's key-value map. While each row
 * is built, createRow appends a matching line to shareText. The share button's click later hands
 * that accumulated text to a chooser. Because rows and text are cleared on every complete model,
 * repeated calls do not stack entries.
 */
package com.syveza.tui.ui.dashboard

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.ListItemBinding
import com.syveza.tui.model.BankTransferDetailsViewModel
import com.syveza.tui.ui.TwoColumnRowView
import com.syveza.tui.utils.UiUtils

import org.jetbrains.anko.dimen

import pl.valraren.app.components.common.extensions.string
import pl.valraren.app.utils.getShareTextIntent
import pl.valraren.app.utils.startActivityIfPossible
import pl.valraren.library.design.DrawableUtils
import pl.valraren.library.design.R

// binding names this file reads for the generated binding's fields
private val ListItemBinding.titleTextView get() = titleView
private val ListItemBinding.shareImageButton get() = closeButton
private val ListItemBinding.descriptionTextView get() = subtitleView

class BankTransferDetailsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Holds the share header followed by one "label: value" line per row. shareDetails reads it
     * only when the button is tapped.
     */
    private val shareText = StringBuilder()

    private val binding = ListItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun setModel(model: BankTransferDetailsViewModel) {
        // If any of account number, address or transfer title is null or empty, the header views
        // are hidden and the method returns before touching the rows.
        if (isIncomplete(model.accountNumber, model.address, model.transferTitle)) {
            hideTitleViews()
            return
        }

        with(binding) {
            titleTextView.visibility = View.VISIBLE
            shareImageButton.visibility = View.VISIBLE
            descriptionTextView.visibility = View.VISIBLE
        }

        binding.container.removeAllViews()
        shareText.clear()

        shareText.append(string(AppResources.string.shareHeader))
        // Entries whose value is null or empty get neither a row nor a share line. Rows follow the
        // iteration order of the map returned by createKeyValues.
        model.createKeyValues()
            .filterValues {
                !it.isNullOrEmpty()
            }
            .forEach {
                binding.container.addView(createRow(it))
            }

        // The listener reads shareText at tap time, so it always shares the text built by the most
        // recent complete model.
        binding.shareImageButton.setOnClickListener {
            shareDetails()
        }
    }

    private fun isIncomplete(accountNumber: String?, address: String?, transferTitle: String?) =
        accountNumber.isNullOrEmpty() || address.isNullOrEmpty() || transferTitle.isNullOrEmpty()

    private fun hideTitleViews() {
        with(binding) {
            titleTextView.visibility = View.GONE
            shareImageButton.visibility = View.GONE
            descriptionTextView.visibility = View.GONE
        }
    }

    /**
     * The entry key is a string resource id. It supplies the label text and also decides whether
     * the row gets copy or selection behaviour.
     */
    private fun createRow(entry: Map.Entry<Int, String?>): View {
        return TwoColumnRowView(context).apply {
            val labelText = context.getString(entry.key)
            val valueText = entry.value
            setLeftText(labelText, R.color.form_info_text)
            setRightText(valueText, R.color.form_info_text)
            setBold(left = false, right = true)
            setWeights(weightLeft = 1, weightRight = 2)
            // This resolves to the outer view's appendLine. A label "IBAN" with value "PL12" adds
            // "\nIBAN: PL12" to the share text.
            appendLine(labelText, valueText)

            // Only these two labels get the copy icon and copy handlers.
            if (entry.key in listOf(AppResources.string.copyableLabelOne, AppResources.string.copyableLabelTwo)) {
                setupCopyAction()
            }

            if (entry.key == AppResources.string.selectableLabel) {
                textRight.setTextIsSelectable(true)
            }
        }
    }

    private fun TwoColumnRowView.setupCopyAction() {
        with(textRight) {
            DrawableUtils.setDrawableRight(
                this, VectorDrawableCompat.create(
                    this@BankTransferDetailsView.resources,
                    AppResources.drawable.copyIcon,
                    this@BankTransferDetailsView.context.theme
                )
            )
            compoundDrawablePadding = dimen(AppResources.dimen.drawablePadding)
            setOnClickListener {
                // A tap and a long press both copy the shown value. The long-press handler returns
                // true, so the event is consumed there.
                copyToClipboard(text.toString())
            }
            setOnLongClickListener {
                copyToClipboard(text.toString())
                true
            }
        }
    }

    private fun copyToClipboard(text: String) {
        UiUtils.copyText(context, text)
        showCopiedToast()
    }

    private fun appendLine(label: String?, value: String?) {
        // A null label adds nothing, and a null value leaves an empty string after the colon.
        label?.let { shareText.append("\n").append(it).append(":").append(" ").append(value ?: "") }
    }

    private fun shareDetails() {
        shareText.toString().let { text ->
            context.startActivityIfPossible(
                Intent.createChooser(
                    getShareTextIntent(text), string(AppResources.string.shareChooserTitle)
                )
            )
        }
    }

    /**
     * The toast is built from the application context rather than the view's own context.
     */
    private fun showCopiedToast() = context?.let {
        Toast.makeText(
            it.applicationContext, AppResources.string.copiedMessage, Toast.LENGTH_SHORT
        ).show()
    }
}
