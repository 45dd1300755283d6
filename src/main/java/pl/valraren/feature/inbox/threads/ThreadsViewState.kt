/*
 * Holds the threads screen state as one immutable snapshot. By default it has no items, hidden
 * error and empty texts, and refresh visible but not running.
 */
package pl.valraren.feature.inbox.threads

import androidx.annotation.StringRes
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.inbox.R
import pl.valraren.feature.inbox.threads.model.ThreadUiModel

data class ThreadsViewState(
    val threadItems: List<RecyclerItem<ThreadUiModel>> = emptyList(),
    val errorTextVisible: Boolean = false,
    @StringRes val errorTextMessageResId: Int = R.string.inbox_placeholder_log_in_first,
    val emptyListTextVisible: Boolean = false,
    val emptyListText: String = "",
    val isRefreshing: Boolean = false,
    val refreshVisible: Boolean = true
)
