/*
 * Navigation events for the item selector: go back plainly, or go back carrying the chosen label.
 */
package pl.valraren.feature.complaint.itemselector.navigation

sealed class ItemSelectorDirection {
    object NavigateUp : ItemSelectorDirection()
    data class NavigateUpWithSelectedResult(val selectedItem: String) : ItemSelectorDirection()
}
