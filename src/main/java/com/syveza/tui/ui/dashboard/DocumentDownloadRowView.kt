/*
 * Shows one downloadable document as a row whose state follows its model. Availability enables the
 * row and colors the action label. Offline availability switches the label text and, when a date
 * is present, reveals the cached date. Padding and background are set once at construction, and
 * setModel fills the views.
 */
package com.syveza.tui.ui.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.ArrowItemBinding
import com.syveza.tui.extensions.setPaddingAll
import com.syveza.tui.model.documents.DocumentDownloadRowViewModel
import org.jetbrains.anko.dimen
import pl.valraren.app.components.common.extensions.color
import pl.valraren.app.core.Constants

// binding names this file reads for the generated binding's fields
private val ArrowItemBinding.documentDateLabelTextView get() = titleText

class DocumentDownloadRowView constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ArrowItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        setPaddingAll(context.dimen(pl.valraren.library.design.R.dimen.default_padding))
        setBackgroundResource(AppResources.drawable.row_background)
    }

    fun setModel(model: DocumentDownloadRowViewModel) {
        binding.valueText.text = model.title
        // An unavailable document disables the whole row and also gets the disabled arrow color
        // below.
        isEnabled = model.isAvailable
        binding.arrowButton.setTextColor(color(if (model.isAvailable) pl.valraren.library.design.R.color.advanced_button else pl.valraren.library.design.R.color.docs_arrow_button_disabled))
        binding.arrowButton.setText(if (model.isAvailableOffline) AppResources.string.document_offline_action else AppResources.string.document_download_action)
        // The date shows only when the document is both offline and dated, so a null date hides it
        // even for an offline document.
        binding.documentDateLabelTextView.visibility = if (model.isAvailableOffline && model.dateTime != null) View.VISIBLE else View.GONE
        // The text is set whatever the visibility. For a null date, the safe call passes null as
        // the format argument.
        binding.documentDateLabelTextView.setText(
                context.getString(AppResources.string.document_cached_date,
                        model.dateTime?.toString(Constants.MYTUI_CACHE_DATE_FORMATTER)))
    }
}
