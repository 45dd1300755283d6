/*
 * Shows a single document link that opens a document preview screen when tapped. bindSection
 * stores the section title and the first link's label and URL in fields. openDocument reads those
 * fields later to build the screen's arguments, so a tap before binding passes null values.
 */
package com.syveza.tui.ui.reservationdetails

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.internal.StabilityInferred
import com.syveza.tui.activity.ActivityWithFragment
import com.syveza.tui.databinding.ReservationInvoiceLinkBinding
import com.syveza.tui.fragment.DocumentPreviewFragment
import com.syveza.tui.model.reservationdetails.DocumentsSectionItem
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.model.reservationdetails.SectionItem

// binding names this file reads for the generated binding's fields
private val ReservationInvoiceLinkBinding.linkText get() = labelText

@StabilityInferred(parameters = 0)
open class ReservationSimpleLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), ReservationSectionView {

    /**
     * Inflated into this view, whose only child is the link row.
     */
    private val binding = ReservationInvoiceLinkBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Set by bindSection and read only when the link is tapped.
     */
    private var documentTitle: String? = null
    private var documentDescription: String? = null
    private var documentUrl: String? = null

    init {
        with(binding) {
            linkText.setOnClickListener { openDocument() }
        }
    }

    /**
     * Expects a DocumentsSectionItem with at least one link, and any further links are ignored.
     * Any other item type fails the cast.
     */
    override fun bindSection(model: ReservationDetailsModel, item: SectionItem) {
        val linkItem = (item as DocumentsSectionItem).links[0]

        documentTitle = item.title
        documentDescription = linkItem.label
        documentUrl = linkItem.url
        binding.linkText.text = documentDescription
    }

    /**
     * Open so subclasses can replace the tap action. It starts ActivityWithFragment hosting
     * DocumentPreviewFragment, with the title, description and URL under fixed string keys.
     */
    open fun openDocument() {
        context.startActivity(
            ActivityWithFragment.newIntent(
                context,
                DocumentPreviewFragment::class.java.name,
                Bundle().apply {
                    putString("KEY_DOCUMENT_TITLE", documentTitle)
                    putString("KEY_DOCUMENT_DESCRIPTION", documentDescription)
                    putString("KEY_DOCUMENT_URL", documentUrl)
                }
            )
        )
    }
}
