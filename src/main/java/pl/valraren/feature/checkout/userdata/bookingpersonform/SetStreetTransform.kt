/*
 * Replaces streetField's value with the captured text in a copied state; the street field's error
 * flag and message are not touched.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal class SetStreetTransform(
    private val value: String
) : (BookingPersonFormViewState) -> BookingPersonFormViewState {

    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState {
        return state.copy(
            streetField = state.streetField.copy(
                value = value
            )
        )
    }
}
