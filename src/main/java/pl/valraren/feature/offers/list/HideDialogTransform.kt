/*
 * Copies the view state with no dialog, which closes any open one.
 */
package pl.valraren.feature.offers.list

internal object HideDialogTransform : StateTransform {
    override fun invoke(state: OffersListViewState) = state.copy(
        dialog = null
    )
}
