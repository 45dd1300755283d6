/*
 * Asks the view model to emit the ToParticipantsForm direction as a side effect; invoke suspends,
 * so it must be called from a coroutine.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

import pl.valraren.feature.checkout.userdata.bookingpersonform.navigation.BookingPersonFormDirection

internal class BookingPersonFormNavigateToNextScreenEffect(
    private val model: BookingPersonFormViewModel
) {
    suspend operator fun invoke() {
        model.emitSideEffect(BookingPersonFormDirection.ToParticipantsForm)
    }
}
