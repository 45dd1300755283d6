/*
 * Shows a city error by copying the state with cityField's isError true and errorMessage set to
 * the captured text; other fields are unchanged.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal class ShowCityErrorTransform(private val errorText: String) : (BookingPersonFormViewState) -> BookingPersonFormViewState {

    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState {
        return state.copy(
            cityField = state.cityField.copy(
                isError = true,
                errorMessage = errorText
            )
        )
    }
}
