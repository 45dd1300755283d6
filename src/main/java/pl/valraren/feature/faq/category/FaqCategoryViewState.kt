/*
 * Immutable state of the FAQ category screen: the category rows to show, flags for whether the
 * list, loading or error view is visible, and the string resource ids for the error heading and
 * subheading.
 */
package pl.valraren.feature.faq.category

import androidx.annotation.StringRes
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.faq.category.model.CategoryUiModel

data class FaqCategoryViewState(
    val categories: List<RecyclerItem<CategoryUiModel>> = listOf(),
    val isCategoryListVisible: Boolean = false,
    val isLoadingVisible: Boolean = false,
    val isErrorScreenVisible: Boolean = false,
    @StringRes val errorScreenStateHeadingTextResId: Int = 0,
    @StringRes val errorScreenStateSubheadingTextResId: Int = 0,
)
