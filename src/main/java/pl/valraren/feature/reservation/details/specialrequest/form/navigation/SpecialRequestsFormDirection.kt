/*
 * Navigation targets the special-requests form can emit: close the screen, close it with a result
 * code, or open request selection.
 */
package pl.valraren.feature.reservation.details.specialrequest.form.navigation

sealed class SpecialRequestsFormDirection {
    object FinishActivity : SpecialRequestsFormDirection()

    data class FinishActivityWithResult(val resultCode: Int) : SpecialRequestsFormDirection()

    data class ToSpecialRequestSelectionFragment(
        val reservationNumber: String,
        val selectedRequestIds: List<String>
    ) : SpecialRequestsFormDirection()
}
