/*
 * Shows the documents sections of one reservation, taking each item and its view type from
 * details.documentsSections and binding it to a holder. After each bind, a type-1 item whose
 * holder section is a ReservationTravelLinksView gets its documents button shown or hidden by
 * needsDocumentsAction. The two listeners given to the constructor are set on such views when they
 * are attached to the window and cleared when they are detached, so a view holds them only while
 * it is on screen. setDetails adds position 0 to expandedSections unless the reservation is
 * historic.
 */
package com.syveza.tui.adapter

import app.documents.callbacks.DocumentOpenListener
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.syveza.tui.R as AppResources
import com.syveza.tui.extensions.invokeIfGreater
import com.syveza.tui.model.ParticipantDocumentsStatus
import com.syveza.tui.model.mytuidashboard.PriorityValue
import com.syveza.tui.model.reservationdetails.DocumentsSectionItem
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.model.reservationdetails.SectionItem
import com.syveza.tui.model.reservationlist.StatusFieldType
import com.syveza.tui.ui.reservationdetails.ReservationTravelLinksView
import com.syveza.tui.ui.reservationlist.ReservationDetailsStatusView
import com.syveza.tui.utils.UiUtils
import pl.valraren.app.base.StatusListViewModel
import pl.valraren.library.design.R

/**
 * Adapter for the documents section inside of the reservation page.
 */
class DocumentsSectionAdapter(
    context: Context,
    listener: DocumentOpenListener,
    sendDocListener: ReservationTravelLinksView.SendTravelDocClickListener
) :
    ReservationDetailsAdapter(context, LinkViewFactory(), false) {

    private val sectionListener: DocumentOpenListener
    private val travelLinksListener: ReservationTravelLinksView.SendTravelDocClickListener

    /**
     * Returns whether the documents bar should be shown.
     */
    private fun needsDocumentsAction(model: ReservationDetailsModel?): Boolean {
        // A null model or a null status name passes an empty name to fromName.
        val status = ParticipantDocumentsStatus.fromName(
            model?.participantDocumentsStatus ?: ""
        )

        val docsNotSent = status == ParticipantDocumentsStatus.NOT_SENT
        var priority: PriorityValue? = null

        // A missing statusMap or DOCUMENTS entry leaves priority null, which makes the result
        // false.
        model?.reservationButtonsModel?.statusMap?.let {
            priority = it[StatusFieldType.DOCUMENTS]?.priority
        }
        // True only when the DOCUMENTS priority is NORMAL and documents are not NOT_SENT; for
        // example, NORMAL with NOT_SENT gives false, and NORMAL with any other status gives true.
        return priority == PriorityValue.NORMAL && !docsNotSent
    }

    override fun isFirstItem(position: Int): Boolean {
        return position == 0
    }

    override fun setDetails(model: ReservationDetailsModel?) {
        super.setDetails(model)
        // Historic reservations start with nothing added to expandedSections; all others get
        // position 0 added after the superclass stores the model.
        if (!ReservationDetailsModel.Companion.isHistoricReservation(model)) {
            super.expandedSections.add(0)
        }
    }

    fun notifyDocumentsSectionChanged() {
        // indexOfFirst gives -1 when no item is a DocumentsSectionItem, and a null details or list
        // skips the call entirely; the index is checked against -1 before notifyItemChanged.
        details?.documentsSections?.indexOfFirst { it is DocumentsSectionItem }?.let { index ->
            index.invokeIfGreater(-1) { i -> this.notifyItemChanged(i) }
        }
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        details?.let {
            val item = it.documentsSections[position]
            // After the shared bind, only a TimeLineViewHolder whose section is a
            // ReservationTravelLinksView has its documents button visibility set.
            holder.bind(it, item, position)
            (holder as? TimeLineViewHolder)?.section
                ?.let { section -> section as? ReservationTravelLinksView }?.setDocumentsButtonVisible(item.type == 1 && needsDocumentsAction(it))
        }
    }

    override fun onViewAttachedToWindow(holder: SectionViewHolder) {
        (holder as? TimeLineViewHolder)?.let {
            it.section.let { section -> section as? ReservationTravelLinksView }?.apply {
                // Listeners are set on every attach because onViewDetachedFromWindow clears them.
                listener = sectionListener
                sendTravelDocClickListener = travelLinksListener
            }
        }
        super.onViewAttachedToWindow(holder)
    }

    override fun getItemCount(): Int {
        return details?.documentsSections?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // A negative position, null details or a null list gives DEFAULT_SECTION_TYPE.
        return details?.takeIf { position >= 0 }?.documentsSections?.get(position)?.type ?: DEFAULT_SECTION_TYPE
    }

    override fun onViewDetachedFromWindow(holder: SectionViewHolder) {
        (holder as? TimeLineViewHolder)?.let {
            it.section.let { section -> section as? ReservationTravelLinksView }?.apply {
                // Clearing on detach keeps off-screen views from holding the constructor's
                // listeners.
                listener = null
                sendTravelDocClickListener = null
            }
        }
        super.onViewDetachedFromWindow(holder)
    }

    class DocumentsViewHolder(itemView: ReservationDetailsStatusView) : SectionViewHolder(
        itemView
    ) {
        private val statusView: ReservationDetailsStatusView = itemView
        /**
         * The divider is built once per holder, appended to the status view and sized to
         * divider_height; only its top margin changes on later binds.
         */
        private val divider = View(itemView.context).also {
            val context = itemView.context
            val heightPx: Int = context.resources.getDimensionPixelSize(AppResources.dimen.divider_height)
            it.setBackgroundColor(ContextCompat.getColor(context, R.color.time_line_divider))
            itemView.addView(it)
            UiUtils.setHeight(it, heightPx)
        }

        private fun updateDividerSpacing(model: ReservationDetailsModel?) {
            // Historic reservations get a top margin of 0; all others get divider_top_margin.
            val verticalPadding =
                if (ReservationDetailsModel.Companion.isHistoricReservation(model)) 0 else itemView.resources.getDimensionPixelSize(
                    AppResources.dimen.divider_top_margin
                )
            UiUtils.setTopMargin(divider, verticalPadding)
        }

        override fun bind(model: ReservationDetailsModel?, sectionItem: SectionItem, position: Int) {
            updateDividerSpacing(model)
            statusView.run {
                model?.let {
                    // A non-null model must carry reservationButtonsModel, or the !! throws; a
                    // null model skips setModel and setCalendarAction but still updates the
                    // divider spacing.
                    setModel(
                            model.reservationButtonsModel!!, StatusListViewModel.StatusSource.RESERVATION
                    )
                    setCalendarAction(it)
                }
            }
        }

    }

    companion object {
        private const val DEFAULT_SECTION_TYPE = 0
    }

    init {
        // These fields keep the constructor listeners so that onViewAttachedToWindow can set them
        // on each travel-links view.
        sectionListener = listener
        travelLinksListener = sendDocListener
    }
}
