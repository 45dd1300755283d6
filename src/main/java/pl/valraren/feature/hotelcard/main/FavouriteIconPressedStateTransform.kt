/*
 * Answers a favourite icon press by opening the login dialog and leaving all other state
 * unchanged.
 */
package pl.valraren.feature.hotelcard.main

internal object FavouriteIconPressedStateTransform : (HotelCardViewState) -> HotelCardViewState {
    override fun invoke(state: HotelCardViewState) =
        state.copy(dialog = HotelCardDialogType.LoginDialog)
}
