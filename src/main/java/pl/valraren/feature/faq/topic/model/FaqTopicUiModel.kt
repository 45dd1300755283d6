/*
 * One expandable FAQ question-and-answer row, wrapped as a recycler item keyed by its topic id.
 */
package pl.valraren.feature.faq.topic.model

import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.faq.BR
import pl.valraren.feature.faq.R

internal data class FaqTopicUiModel(
    val topicId: String,
    val question: String,
    val answer: String,
    val expanded: Boolean = false,
    val isFistItem: Boolean = false,
    val isLastItem: Boolean = false,
    val isTopDividerVisible: Boolean = false
) {
    /**
     * Lives outside the constructor, so equals, copy and hashCode ignore it, and it must be
     * assigned before onExpandItemClick or that call throws.
     */
    lateinit var onExpandItemClickListener: (topicId: String) -> Unit

    fun onExpandItemClick() {
        onExpandItemClickListener.invoke(topicId)
    }

    fun toRecyclerItem() =
        RecyclerItem(
            id = topicId,
            data = this,
            layoutId = R.layout.item_topic,
            bindingVariableId = BR.topicUiModel
        )
}
