/*
 * Loads the FAQ, picks the topics of one category by its title, and keeps them as screen state
 * that shows a loading, list or error view. Call start first: it sets the title and the loading
 * flag, then fills the list or shows the error screen. A missing category, or one without topics,
 * gets the same error screen as a failed load. Each topic click flips that topic's expanded flag
 * by id, and navigateUp emits a side effect without touching state.
 */
package pl.valraren.feature.faq.topic

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.common.legacy.LegacyErrorScreenStateModel
import pl.valraren.feature.common.legacy.mapToLegacyErrorScreenStateModel
import pl.valraren.feature.faq.di.FaqFeature
import pl.valraren.feature.faq.topic.model.FaqTopicUiModel
import pl.valraren.feature.faq.topic.navigation.FaqTopicDirection
import pl.valraren.library.repositories.domain.model.faq.Faq
import pl.valraren.library.repositories.domain.model.faq.FaqTopic
import pl.valraren.library.repositories.domain.usecase.faq.GetFaqUseCase

@HiltViewModel
internal class FaqTopicViewModel @Inject constructor(
    mviConfig: MviConfig,
    @FaqFeature private val getFaqUseCase: GetFaqUseCase,
    private val mapper: FaqTopicItemMapper
) : MviViewModel<FaqTopicViewState>(FaqTopicViewState(), mviConfig) {

    fun start(categoryTitle: String) {
        launch {
            transform {
                copy(
                    navbarTitle = categoryTitle,
                    isLoadingVisible = true
                )
            }

            getFaqUseCase(Unit)
                .onSuccess { faq ->
                    val topics = getTopics(faq, categoryTitle)

                    if (topics.isNotEmpty()) {
                        transform {
                            // Clears the error flag and sets both error resource ids to 0, so
                            // nothing from an earlier error screen is left behind.
                            copy(
                                topics = mapper.mapFaqTopicListToRecyclerItems(topics, ::onFaqItemClicked),
                                isTopicListVisible = true,
                                isLoadingVisible = false,
                                isErrorScreenVisible = false,
                                errorScreenStateHeadingTextResId = 0,
                                errorScreenStateSubheadingTextResId = 0
                            )
                        }
                    } else {
                        // An empty topic list is mapped from a plain Throwable, so it reaches the
                        // error screen through the same mapping as a load failure.
                        showErrorScreen(Throwable().mapToLegacyErrorScreenStateModel())
                    }
                }
                .onFailure { throwable ->
                    showErrorScreen(throwable.mapToLegacyErrorScreenStateModel())
                }
        }
    }

    fun onFaqItemClicked(topicId: String) {
        launch {
            transform {
                // The toggle reads topics inside transform, so it works on the current state and
                // not on a list captured when the click was made.
                copy(topics = setTopicExpanded(topics, topicId))
            }
        }
    }

    fun navigateUp() {
        launch {
            emitSideEffect(FaqTopicDirection.NavigateUp)
        }
    }

    private fun getTopics(faq: Faq, categoryTitle: String): List<FaqTopic> =
        faq.categories.firstOrNull { it.title == categoryTitle }?.topics ?: emptyList()

    private suspend fun showErrorScreen(errorScreenState: LegacyErrorScreenStateModel) = transform {
        copy(
            isTopicListVisible = false,
            isLoadingVisible = false,
            isErrorScreenVisible = true,
            errorScreenStateHeadingTextResId = errorScreenState.headingResId,
            errorScreenStateSubheadingTextResId = errorScreenState.subheadingResId
        )
    }

    /**
     * Only the item whose id equals topicId is replaced, and every other item is kept as it is. An
     * unknown id leaves the list unchanged.
     */
    private fun setTopicExpanded(
        topics: List<RecyclerItem<FaqTopicUiModel>>,
        topicId: String
    ): List<RecyclerItem<FaqTopicUiModel>> = topics.map { item ->
        item.takeIf { it.id == topicId }?.let {
            item.copy(data = switchExpanded(it.data))
        } ?: item
    }

    /**
     * Sets the click listener again on the copy, so the toggled item still sends clicks to
     * onFaqItemClicked.
     */
    private fun switchExpanded(uiModel: FaqTopicUiModel): FaqTopicUiModel = uiModel.copy(
        expanded = !uiModel.expanded
    ).apply { onExpandItemClickListener = ::onFaqItemClicked }
}
