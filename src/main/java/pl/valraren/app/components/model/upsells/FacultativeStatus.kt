/*
 * Parcelable status for a trip's facultative services: an optional trip, a label defaulting to
 * empty, an Action and optional button text.
 */
package pl.valraren.app.components.model.upsells

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.library.repositories.data.model.FacultativesSummaryTripResource

@Parcelize
data class FacultativeStatus(
    val trip: FacultativesSummaryTripResource? = null,
    val label: String = "",
    val action: Action,
    val buttonText: String?
) : Parcelable {
    /**
     * Without a trip, canceled is false rather than null.
     */
    val canceled get() = trip?.isCancelled() ?: false

    enum class Action {
        REFRESH, DETAILS, CONFIRM_CANCEL
    }
}
