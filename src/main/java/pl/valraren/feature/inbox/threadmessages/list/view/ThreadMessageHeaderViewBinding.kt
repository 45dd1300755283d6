/*
 * Data binding adapters that let layout XML set the header's sender, receiver, avatar letter and
 * avatar visibility through custom attributes. Each adapter only forwards its value to the
 * matching member of ThreadMessageHeaderView.
 */
package pl.valraren.feature.inbox.threadmessages.list.view

import androidx.databinding.BindingAdapter

internal object ThreadMessageHeaderViewBinding {
    /**
     * The adapters are written as extension functions, so data binding passes the view in as the
     * receiver.
     */
    @JvmStatic
    @BindingAdapter("sender")
    fun ThreadMessageHeaderView.bindsSender(sender: String) {
        this.sender = sender
    }

    @JvmStatic
    @BindingAdapter("receiver")
    fun ThreadMessageHeaderView.bindsReceiver(receiver: String) {
        this.receiver = receiver
    }

    @JvmStatic
    @BindingAdapter("avatarContent")
    fun ThreadMessageHeaderView.bindsAvatarContent(content: String) {
        this.setAvatarContent(content)
    }

    @JvmStatic
    @BindingAdapter("avatarVisibleOrGone")
    fun ThreadMessageHeaderView.bindsAvatarVisibleOrGone(isVisible: Boolean) {
        this.setAvatarVisibility(isVisible)
    }
}
