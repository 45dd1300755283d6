/*
 * Turns domain FAQ topics into recycler items. Each topic becomes a FaqTopicUiModel with position
 * flags and the caller's click callback, and each model is then wrapped by toRecyclerItem.
 */
package pl.valraren.feature.faq.topic

import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.faq.topic.model.FaqTopicUiModel
import pl.valraren.library.repositories.domain.model.faq.FaqTopic

internal class FaqTopicItemMapper @Inject constructor() {

  fun mapFaqTopicListToRecyclerItems(
    topics: List<FaqTopic>,
    onClickListener: (String) -> Unit
  ): List<RecyclerItem<FaqTopicUiModel>> {
    return mapFaqTopicsToFaqTopicUiModels(topics, onClickListener)
      .map(FaqTopicUiModel::toRecyclerItem)
  }

  @VisibleForTesting
  fun mapFaqTopicsToFaqTopicUiModels(
    topics: List<FaqTopic>,
    onClickListener: (String) -> Unit
  ): List<FaqTopicUiModel> {
    // Flags come from the index. With three topics, index 0 is first with no top divider and index
    // 2 is last. A single topic is both first and last, and an empty list gives no items.
    return topics.mapIndexed { index, faqTopic ->
      FaqTopicUiModel(
        topicId = faqTopic.id,
        question = faqTopic.question,
        answer = faqTopic.answer,
        isFistItem = index == 0,
        isLastItem = index == topics.size - 1,
        isTopDividerVisible = index != 0
      ).apply {
        // Every model gets the same callback, set as a property after it is built.
        onExpandItemClickListener = onClickListener
      }
    }
  }
}
