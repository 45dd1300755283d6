/*
 * Parcelize-generated Parcelable wrapping one request id so it can travel inside an Android
 * Bundle.
 */
package pl.valraren.feature.reservation.details.specialrequest.selection.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecialRequestSelectionResult(
    val requestId: String,
) : Parcelable
