/*
 * Turns item selector direction events into back navigation through the injected wrapper, with one
 * instance per fragment scope. NavigateUp only goes back, while a selection is wrapped in a
 * parcelable result and passed up under a key derived from the result class, so the screen reading
 * it must use that same class key.
 */
package pl.valraren.feature.complaint.itemselector.navigation

import dagger.hilt.android.scopes.FragmentScoped
import pl.valraren.feature.complaint.itemselector.navigation.model.ItemSelectorNavigationResult
import pl.valraren.navigation.Navigation
import pl.valraren.navigation.NavigationWrapper
import pl.valraren.navigation.extension.key
import javax.inject.Inject

@FragmentScoped
class ItemSelectorNavigation @Inject constructor(
    private val navControllerWrapper: NavigationWrapper,
) : Navigation<ItemSelectorDirection> {

    override fun navigate(event: ItemSelectorDirection) {
        when (event) {
            ItemSelectorDirection.NavigateUp -> navControllerWrapper.navigateUp()
            is ItemSelectorDirection.NavigateUpWithSelectedResult -> {
                val result = ItemSelectorNavigationResult(event.selectedItem)
                navControllerWrapper.navigateUp(ItemSelectorNavigationResult::class.key(), result)
            }
        }
    }
}
