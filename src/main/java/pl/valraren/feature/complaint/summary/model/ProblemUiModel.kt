/*
 * Row model for one problem, bound to item_problem through complaintUiModel. The mapper sets its
 * position flags and the click callback, which gets problemId.
 */
package pl.valraren.feature.complaint.summary.model

import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.complaint.BR
import pl.valraren.feature.complaint.R

data class ProblemUiModel(
    val problemId: Int,
    val itemLabel: String,
    val helperText: String,
    val isFirstItem: Boolean = false,
    val isLastItem: Boolean = false,
    val isBottomDividerVisible: Boolean = false
) {

    lateinit var onClickListener: (problemId: Int) -> Unit

    fun onClick() {
        onClickListener.invoke(problemId)
    }

    /**
     * The recycler id is the label, not problemId, so two problems in the same area get the same
     * id.
     */
    fun toRecyclerItem(): RecyclerItem<ProblemUiModel> =
        RecyclerItem(
            id = itemLabel, data = this,
            layoutId = R.layout.item_problem, bindingVariableId = BR.complaintUiModel
        )
}
