/*
 * One-off effects from the special requests form: only showing an error snackbar built from a
 * prepared model.
 */
package pl.valraren.feature.reservation.details.specialrequest.form

import pl.valraren.feature.common.snackbar.TopSnackbarUiModel

sealed class SpecialRequestsFormSideEffect {

    data class ShowErrorSnackBar(val model: TopSnackbarUiModel) : SpecialRequestsFormSideEffect()
}
