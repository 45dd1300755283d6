/*
 * Describes one inbox thread row for display: texts plus colour, string and drawable resource ids.
 * It reports clicks with its thread id and wraps itself into a data-bound RecyclerItem.
 */
package pl.valraren.feature.inbox.threads.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.inbox.BR
import pl.valraren.feature.inbox.R

data class ThreadUiModel(
    val threadId: String,
    val titleText: String,
    @ColorRes val titleColorResId: Int,
    val bodyText: String,
    @ColorRes val bodyColorResId: Int,
    val dateText: String,
    @StringRes val chipTextResId: Int,
    @DrawableRes val chipIconResId: Int,
    @ColorRes val chipTextColorResId: Int,
    @ColorRes val chipBackgroundColorResId: Int,
    @ColorRes val chipIconTintResId: Int,
    val unreadIconVisibility: Boolean
) {

    /**
     * This must be assigned before onClick runs, or Kotlin throws. Being outside the constructor,
     * it is left out of equals, hashCode and copy.
     */
    lateinit var onClickListener: (String) -> Unit

    fun onClick() {
        onClickListener(threadId)
    }

    /**
     * The thread id doubles as the item id, with this model as its data.
     */
    fun toRecyclerItem(): RecyclerItem<ThreadUiModel> =
        RecyclerItem(
            id = threadId,
            data = this,
            layoutId = R.layout.view_thread_item,
            bindingVariableId = BR.threadUiModel
        )
}
