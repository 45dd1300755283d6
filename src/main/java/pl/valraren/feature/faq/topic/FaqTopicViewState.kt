/*
 * Immutable state for the FAQ topic screen: a title, the topic rows, and separate flags for the
 * list, loading and error views, plus string resource ids for the error heading and subheading.
 */
package pl.valraren.feature.faq.topic

import androidx.annotation.StringRes
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.faq.topic.model.FaqTopicUiModel

internal data class FaqTopicViewState(
    val navbarTitle: String = "",
    val topics: List<RecyclerItem<FaqTopicUiModel>> = listOf(),
    val isTopicListVisible: Boolean = false,
    val isLoadingVisible: Boolean = false,
    val isErrorScreenVisible: Boolean = false,
    @StringRes val errorScreenStateHeadingTextResId: Int = 0,
    @StringRes val errorScreenStateSubheadingTextResId: Int = 0,
)
