/*
 * Lists the three places the problem form can lead: an item selector carrying its input, the
 * summary, or back up.
 */
package pl.valraren.feature.complaint.problemform.navigation

import pl.valraren.feature.complaint.itemselector.navigation.model.ItemSelectorNavigationModel

sealed class ComplaintProblemFormDirection {
    data class ToItemSelector(val input: ItemSelectorNavigationModel): ComplaintProblemFormDirection()
    object ToSummary: ComplaintProblemFormDirection()
    object NavigateUp: ComplaintProblemFormDirection()
}
