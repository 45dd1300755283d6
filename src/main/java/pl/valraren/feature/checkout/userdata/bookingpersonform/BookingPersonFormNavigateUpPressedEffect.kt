/*
 * Emits the same NavigateUp direction as BookingPersonFormNavigateUpEffect, from a suspending
 * invoke that needs a coroutine to run.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

import pl.valraren.feature.checkout.userdata.bookingpersonform.navigation.BookingPersonFormDirection

internal class BookingPersonFormNavigateUpPressedEffect(
    private val model: BookingPersonFormViewModel
) {
    suspend operator fun invoke() {
        model.emitSideEffect(BookingPersonFormDirection.NavigateUp)
    }
}
