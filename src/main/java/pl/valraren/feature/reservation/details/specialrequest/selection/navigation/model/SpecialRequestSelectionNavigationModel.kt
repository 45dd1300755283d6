/*
 * Parcelize-generated Parcelable pairing a reservation number with selected request ids, so it can
 * travel inside an Android Bundle.
 */
package pl.valraren.feature.reservation.details.specialrequest.selection.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecialRequestSelectionNavigationModel(
    val reservationNumber: String,
    val selectedRequestIds: List<String>,
) : Parcelable
