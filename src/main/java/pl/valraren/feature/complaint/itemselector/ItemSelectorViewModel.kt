/*
 * Holds the item selector's screen state and turns user actions into navigation side effects.
 * start fills the state with a header and rows built by the mapper, which receives onItemSelected
 * as the click callback. onItemSelected emits a direction carrying the chosen string, while
 * navigateUp emits a plain back direction.
 */
package pl.valraren.feature.complaint.itemselector

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.complaint.itemselector.mapper.ItemSelectorItemsMapper
import pl.valraren.feature.complaint.itemselector.navigation.ItemSelectorDirection

@HiltViewModel
class ItemSelectorViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val itemSelectorItemsMapper: ItemSelectorItemsMapper
) : MviViewModel<ItemSelectorViewState>(
    initialState = ItemSelectorViewState(),
    mviConfig = mviConfig
) {

    fun navigateUp() {
        launch {
            emitSideEffect(ItemSelectorDirection.NavigateUp)
        }
    }

    fun onItemSelected(selectedItem: String) {
        launch {
            emitSideEffect(ItemSelectorDirection.NavigateUpWithSelectedResult(selectedItem))
        }
    }

    fun start(headerText: String, items: List<String>) {
        launch {
            transform {
                // copy keeps the other state fields, and headerText and items are replaced
                // together in a single transform.
                copy(
                    headerText = headerText,
                    items = itemSelectorItemsMapper.mapSelectorItemsToRecyclerItems(
                        items = items,
                        onItemClicked = ::onItemSelected
                    )
                )
            }
        }
    }
}
