/*
 * Describes one FAQ category row and wraps it as a RecyclerItem that binds to item_category
 * through the categoryUiModel binding variable, using categoryId as the item id.
 */
package pl.valraren.feature.faq.category.model

import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.faq.BR
import pl.valraren.feature.faq.R

data class CategoryUiModel(
    val categoryId: String,
    val categoryTitle: String,
    val isFistItem: Boolean = false,
    val isLastItem: Boolean = false,
    val isBottomDividerVisible: Boolean = false,
) {
    /**
     * Must be assigned before onClick runs, since reading an unset lateinit property throws
     * UninitializedPropertyAccessException; it receives the title, not the id.
     */
    lateinit var onClickListener: ((String) -> Unit)

    fun onClick() = onClickListener(categoryTitle)

    fun toRecyclerItem(): RecyclerItem<CategoryUiModel> = RecyclerItem(
        id = categoryId,
        data = this,
        layoutId = R.layout.item_category,
        bindingVariableId = BR.categoryUiModel,
    )
}
