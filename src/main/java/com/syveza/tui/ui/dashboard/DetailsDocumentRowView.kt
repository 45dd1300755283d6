/*
 * Shows a summary row for a list of documents: their count, an action label picked by how many
 * there are, and no date. Padding and background are set once at construction, and setModel
 * refills the views on each call.
 */
package com.syveza.tui.ui.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.ArrowItemBinding
import com.syveza.tui.extensions.setPaddingAll
import org.jetbrains.anko.dimen
import pl.valraren.app.components.common.extensions.color
import pl.valraren.app.components.common.extensions.setVisible

// binding names this file reads for the generated binding's fields
private val ArrowItemBinding.documentDateLabelTextView get() = titleText

class DetailsDocumentRowView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ArrowItemBinding.inflate(LayoutInflater.from(context), this)


    init {
        setPaddingAll(context.dimen(pl.valraren.library.design.R.dimen.default_padding))
        setBackgroundResource(AppResources.drawable.row_background)
    }

    fun setModel(documents: List<String>) {
        binding.valueText.text = context.getString(AppResources.string.documents_count, documents.size)
        binding.arrowButton.setTextColor(color(pl.valraren.library.design.R.color.advanced_button))
        // Only more than one document picks the offline text, so 3 documents get it, while 1
        // document or an empty list gets the download text.
        binding.arrowButton.setText(if (documents.size > 1) AppResources.string.document_offline_action else AppResources.string.document_download_action)
        // The date label stays hidden here, since this row carries no cache date.
        binding.documentDateLabelTextView.setVisible(false)
    }
}
