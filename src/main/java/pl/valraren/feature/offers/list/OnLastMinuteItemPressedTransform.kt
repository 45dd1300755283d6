/*
 * Copies the view state with its last-minute items remapped by the view model's mapper, which gets
 * the items already in the state and the given date as the selected one.
 */
package pl.valraren.feature.offers.list

internal data class OnLastMinuteItemPressedTransform(
    private val model: OffersListViewModel,
    private val date: String
) : StateTransform {
    override fun invoke(state: OffersListViewState) =
        state.copy(
            lastMinuteItems = model.lastMinuteItemsMapper.mapSelectedLastMinuteUiModels(
                items = state.lastMinuteItems,
                selectedDate = date
            )
        )
}
