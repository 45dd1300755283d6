/*
 * Holds the complaint history screen's content: the document rows, visibility flags for the list,
 * loading indicator and state screen, and that screen's heading and subheading text resources.
 */
package pl.valraren.feature.complaint.history

import androidx.annotation.StringRes
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.complaint.history.model.ComplaintDocumentUiModel

internal data class ComplaintHistoryViewState(
    val complaintList: List<RecyclerItem<ComplaintDocumentUiModel>> = emptyList(),
    val isComplaintListVisible: Boolean = true,
    val isLoadingVisible: Boolean = true,
    val isStateScreenVisible: Boolean = false,
    @StringRes val screenStateHeadingTextResId: Int = 0,
    @StringRes val screenStateSubheadingTextResId: Int = 0
)
