/*
 * Describes one summary card: a title, a border colour resource and rows, where each row's
 * ActionType decides which status view or action label it shows.
 */
package pl.valraren.app.ui.upsells.mytui.list

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class UpsellsSummaryListItem(
    val title: String,
    val items: List<Item>,
    @ColorRes val borderColor: Int,
) {
    sealed class ActionType {
        object Add : ActionType()
        object Included : ActionType()
        object Processing : ActionType()
        object Cancelled : ActionType()
        object Refresh : ActionType()
        object More : ActionType()
    }

    /**
     * A null iconRes hides the row image, and clickListener is called from both the action label
     * and the processing view.
     */
    data class Item(
        @DrawableRes val iconRes: Int? = null,
        val text: String,
        val actionLabel: String?,
        val actionType: ActionType,
        val clickListener: () -> Unit,
    )
}
