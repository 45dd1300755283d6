/*
 * Copies the view state with the login dialog set as the one to show.
 */
package pl.valraren.feature.offers.list

internal object OnFavouriteIconPressedTransform : StateTransform {
    override fun invoke(state: OffersListViewState) = state.copy(
        dialog = OffersListDialogType.LoginDialog
    )
}
