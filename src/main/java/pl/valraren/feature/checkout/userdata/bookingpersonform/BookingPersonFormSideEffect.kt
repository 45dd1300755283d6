/*
 * One-off events for the form screen: scroll to a given field or show a snackbar with a message.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

import pl.valraren.feature.checkout.userdata.model.FieldTypeUiModel

sealed class BookingPersonFormSideEffect {

    data class ScrollToField(val fieldType: FieldTypeUiModel) : BookingPersonFormSideEffect()

    data class ShowErrorSnackBar(val message: String) : BookingPersonFormSideEffect()
}
