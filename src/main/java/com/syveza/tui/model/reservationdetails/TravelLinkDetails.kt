/*
 * Builds the link entries for the travel document as a mutable list holding a single
 * TravelLinkDetails. Its label comes from a string resource, and the priority value decides
 * whether it is available.
 */
package com.syveza.tui.model.reservationdetails

import android.content.Context
import com.syveza.tui.R as AppResources
import com.syveza.tui.model.documents.DocumentType
import com.syveza.tui.model.mytuidashboard.PriorityValue

data class TravelLinkDetails(
        var type: DocumentType = DocumentType.CONFIRMATION,
        var isAvailable: Boolean = false
) : LinkDetails() {
    companion object {
        fun createTravelLinkDetailsList(context: Context, priorityValue: PriorityValue?): MutableList<LinkDetails> =
                mutableListOf<LinkDetails>().apply {
                    val travelLinkDetails = TravelLinkDetails().apply {
                        label = context.getString(AppResources.string.travel_link_label)
                        // The link is available only when the priority is exactly NORMAL; a null
                        // or any other priority leaves it unavailable.
                        isAvailable = priorityValue == PriorityValue.NORMAL
                        type = DocumentType.TRAVEL
                    }
                    add(travelLinkDetails)
                }
    }
}
