/*
 * Turns FAQ domain categories into recycler items. Each category becomes a CategoryUiModel with
 * flags based on its position and the shared click callback, and is then wrapped with
 * toRecyclerItem.
 */
package pl.valraren.feature.faq.category

import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.faq.category.model.CategoryUiModel
import pl.valraren.library.repositories.domain.model.faq.FaqCategory

class FaqCategoryItemsMapper @Inject constructor() {

  fun mapCategoriesToRecyclerItems(
    categories: List<FaqCategory>,
    onItemClickListener: (String) -> Unit
  ): List<RecyclerItem<CategoryUiModel>> = mapCategoriesToCategoryUiModels(
      categories = categories,
      onItemClickListener = onItemClickListener
  ).map { categoryUiModel -> categoryUiModel.toRecyclerItem() }

  /**
   * Public so tests can check the models before wrapping. For three categories the ids are "0",
   * "1" and "2", only index 0 is first, only index 2 is last, and the divider shows for indices 0
   * and 1. An empty list gives no models.
   */
  @VisibleForTesting
  public fun mapCategoriesToCategoryUiModels(
    categories: List<FaqCategory>,
    onItemClickListener: (String) -> Unit
  ): List<CategoryUiModel> = categories.mapIndexed { index, category ->
    CategoryUiModel(
        categoryId = index.toString(),
        categoryTitle = category.title,
        isFistItem = index == 0,
        isLastItem = index == categories.size - 1,
        isBottomDividerVisible = index < categories.size - 1
    ).apply {
      onClickListener = onItemClickListener
    }
  }
}
