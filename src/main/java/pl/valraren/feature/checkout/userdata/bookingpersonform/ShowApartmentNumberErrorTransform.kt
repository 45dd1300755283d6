/*
 * Marks the apartment number field as invalid, copying the state with isError true and
 * errorMessage set to the text passed to the constructor.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

/**
 * The error text is fixed when the transform is built, so each different message needs a new
 * instance.
 */
internal class ShowApartmentNumberErrorTransform(private val errorText: String) : (BookingPersonFormViewState) -> BookingPersonFormViewState {

    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState {
        return state.copy(
            apartmentNumberField = state.apartmentNumberField.copy(
                isError = true,
                errorMessage = errorText
            )
        )
    }
}
