/*
 * Clears the city field's error in a copied state, setting isError false and errorMessage null
 * while every other field is carried over as is.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal object ClearCityErrorTransform : (BookingPersonFormViewState) -> BookingPersonFormViewState {

    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState {
        return state.copy(
            cityField = state.cityField.copy(
                isError = false,
                errorMessage = null
            )
        )
    }
}
