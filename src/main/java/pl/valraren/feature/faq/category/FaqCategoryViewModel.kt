/*
 * Loads the FAQ and drives the category screen's state. start shows a loader, fetches through
 * GetFaqUseCase, then either maps the categories into list items or switches to an error screen.
 * Category clicks and back navigation go out as FaqCategoryDirection side effects, not as state.
 */
package pl.valraren.feature.faq.category

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.common.legacy.LegacyErrorScreenStateModel
import pl.valraren.feature.common.legacy.mapToLegacyErrorScreenStateModel
import pl.valraren.feature.faq.category.navigation.FaqCategoryDirection
import pl.valraren.feature.faq.di.FaqFeature
import pl.valraren.library.repositories.domain.model.faq.Faq
import pl.valraren.library.repositories.domain.usecase.faq.GetFaqUseCase

@HiltViewModel
class FaqCategoryViewModel @Inject constructor(
  mviConfig: MviConfig,
  private val faqCategoryItemsMapper: FaqCategoryItemsMapper,
  @FaqFeature private val getFaqUseCase: GetFaqUseCase
) : MviViewModel<FaqCategoryViewState>(
    FaqCategoryViewState(),
mviConfig
) {

  fun start() = launch {
    // The list is hidden before the fetch, so on failure it stays hidden, because showErrorScreen
    // does not change it.
    transform {
      copy(
          isCategoryListVisible = false,
          isLoadingVisible = true
      )
    }
    getFaqUseCase(Unit)
        .onSuccess { faq -> showCategories(faq) }
        .onFailure {
          showErrorScreen(it.mapToLegacyErrorScreenStateModel())
        }
  }

  fun navigateUp() = launch {
    emitSideEffect(FaqCategoryDirection.NavigateUp)
  }

  fun onCategorySelected(categoryTitle: String) = launch {
    emitSideEffect(FaqCategoryDirection.ToFaqTopicFragment(categoryTitle))
  }

  private suspend fun showCategories(faq: Faq) {
    transform {
      // Category clicks lead back into onCategorySelected. The error text ids are reset to 0, so a
      // successful reload clears earlier error content.
      copy(
          categories = faqCategoryItemsMapper.mapCategoriesToRecyclerItems(
              categories = faq.categories,
              onItemClickListener = ::onCategorySelected
          ),
          isCategoryListVisible = true,
          isLoadingVisible = false,
          isErrorScreenVisible = false,
          errorScreenStateHeadingTextResId = 0,
          errorScreenStateSubheadingTextResId = 0
      )
    }
  }

  /**
   * Copies the failure's heading and subheading resource ids into state and leaves any categories
   * already loaded as they were.
   */
  private suspend fun showErrorScreen(
    errorScreenState: LegacyErrorScreenStateModel
  ) {
    transform {
      copy(
          isLoadingVisible = false,
          isErrorScreenVisible = true,
          errorScreenStateHeadingTextResId = errorScreenState.headingResId,
          errorScreenStateSubheadingTextResId = errorScreenState.subheadingResId
      )
    }
  }

}
