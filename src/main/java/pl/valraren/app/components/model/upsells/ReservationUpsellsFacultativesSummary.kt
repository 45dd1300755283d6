/*
 * Builds a parcelable summary of a reservation's facultatives from a FacultativesSummaryResource.
 * The companion factory copies the headline, wraps the add-trip text and button label into a
 * StatementsResource, and turns each trip into a FacultativeStatus whose action and button label
 * depend on the trip's state.
 */
package pl.valraren.app.components.model.upsells

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.library.repositories.data.model.FacultativesSummaryResource
import pl.valraren.library.repositories.data.model.StatementsResource

@Parcelize
data class ReservationUpsellsFacultativesSummary(
    var headline: String = "",
    var facultativesSummary: List<FacultativeStatus> = listOf(),
    var statementsResource: StatementsResource? = null
) : Parcelable {
    companion object {
        fun from(res: FacultativesSummaryResource): ReservationUpsellsFacultativesSummary {
            return ReservationUpsellsFacultativesSummary().apply {
                headline = res.headline

                statementsResource = StatementsResource(null, res.addTripText, res.addBtnLabel)

                facultativesSummary = res.trips.toMutableList().map { facultativesSummaryTripResource ->
                    val action = when {
                        facultativesSummaryTripResource.isCancelled() -> FacultativeStatus.Action.CONFIRM_CANCEL
                        facultativesSummaryTripResource.activityResource == null -> FacultativeStatus.Action.REFRESH
                        else -> FacultativeStatus.Action.DETAILS
                    }

                    FacultativeStatus(
                        trip = facultativesSummaryTripResource,
                        label = facultativesSummaryTripResource.name ?: "",
                        action = action,
                        buttonText = when (action) {
                            FacultativeStatus.Action.CONFIRM_CANCEL -> res.detachBtnLabel
                            FacultativeStatus.Action.DETAILS -> res.detailsBtnLabel
                            FacultativeStatus.Action.REFRESH -> res.refreshBtnLabel
                        }
                    )
                }.toList()
            }
        }
    }
}
