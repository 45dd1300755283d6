/*
 * Parcelable launch arguments that tell the complaint flow which screen to open for a reservation.
 */
package pl.valraren.feature.complaint.initial.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ComplaintInitialData(
    val launchMode: LaunchMode,
    val reservationNumber: String
) : Parcelable {
    enum class LaunchMode {
        FORM, HISTORY
    }
}
