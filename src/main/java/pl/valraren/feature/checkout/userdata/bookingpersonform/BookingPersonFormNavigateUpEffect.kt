/*
 * Emits the NavigateUp direction through the view model's emitSideEffect; because invoke suspends,
 * it must run inside a coroutine.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

import pl.valraren.feature.checkout.userdata.bookingpersonform.navigation.BookingPersonFormDirection

internal class BookingPersonFormNavigateUpEffect(
    private val model: BookingPersonFormViewModel
) {
    suspend operator fun invoke() {
        model.emitSideEffect(BookingPersonFormDirection.NavigateUp)
    }
}
