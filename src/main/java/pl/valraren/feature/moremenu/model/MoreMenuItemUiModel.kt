/*
 * Describes one more-menu row and wraps itself as a recycler item; a click reports the row id to a
 * listener set after construction.
 */
package pl.valraren.feature.moremenu.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.moremenu.BR
import pl.valraren.feature.moremenu.R

data class MoreMenuItemUiModel(
    val id: String,
    val title: String? = null,
    val titleResId: Int? = null,
    @DrawableRes val iconResId: Int,
    @ColorRes val iconColorResId: Int,
    val isFirstItem: Boolean,
    val isLastItem: Boolean,
    val isBottomDividerVisible: Boolean,
    val isBottomSpaceVisible: Boolean,
) {
    /**
     * Declared in the body, so copy() drops it and equals ignores it; onClick throws if it is
     * still unset.
     */
    lateinit var onClickListener: (id: String) -> Unit

    fun onClick() {
        onClickListener.invoke(id)
    }

    /**
     * Pairs the id and this model with the row layout and its moreItemUiModel binding variable.
     */
    fun toRecyclerItem(): RecyclerItem<MoreMenuItemUiModel> {
        return RecyclerItem(
            id,
            this,
            R.layout.item_list_more_menu,
            BR.moreItemUiModel,
        )
    }
}
