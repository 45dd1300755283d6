/*
 * Merges the two travel-document statement texts into one display string. Only when both are
 * non-empty does it format them through a string resource.
 */
package pl.valraren.feature.reservation.details.documents

import javax.inject.Inject
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.reservation.R
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetailsTravelDocumentsStatements

internal class ReservationTravelDocumentsMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver
) {

    /**
     * If explanatory is empty, completeDataText is returned as is, even when it is also empty.
     * Explanatory "A" with complete "" gives "A". With both set, explanatory goes first in the
     * format arguments.
     */
    fun mapTravelDocumentStatements(travelDocumentTexts: ReservationDetailsTravelDocumentsStatements): String {
        return when {
            travelDocumentTexts.explanatoryText.isEmpty() -> {
                travelDocumentTexts.completeDataText
            }
            travelDocumentTexts.completeDataText.isEmpty() -> {
                travelDocumentTexts.explanatoryText
            }
            else -> {
                stringResourceResolver.getString(
                    R.string.reservation_travel_documents_info_body,
                    travelDocumentTexts.explanatoryText,
                    travelDocumentTexts.completeDataText
                )
            }
        }
    }
}
