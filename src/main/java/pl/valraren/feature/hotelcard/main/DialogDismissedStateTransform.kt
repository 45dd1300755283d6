/*
 * Closes any open dialog by returning a copy of the state with dialog set to null.
 */
package pl.valraren.feature.hotelcard.main

internal object DialogDismissedStateTransform : (HotelCardViewState) -> HotelCardViewState {
    override fun invoke(state: HotelCardViewState) = state.copy(dialog = null)
}
