/*
 * One-off UI events for the travel documents dialog: an error snackbar built from a resource id,
 * or a snackbar with ready text.
 */
package pl.valraren.feature.reservation.details.documents

import androidx.annotation.StringRes

internal sealed class ReservationTravelDocumentsSideEffect {
  data class ShowErrorSnackBar(@StringRes val messageResId: Int) : ReservationTravelDocumentsSideEffect()

  data class ShowSnackBar(val message: String) : ReservationTravelDocumentsSideEffect()
}
