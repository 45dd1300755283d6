/*
 * Exposes each ChatMessageView setter as a data-binding attribute so that layouts can style a
 * bubble declaratively. Every adapter is a static extension that forwards its values to exactly
 * one setter.
 */
package pl.valraren.feature.chat.view

import androidx.annotation.DimenRes
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

internal object ChatMessageViewBindingAdapter {

    @JvmStatic
    @BindingAdapter("chatMessageView_messageText")
    fun ChatMessageView.bindsMessageText(text: String) {
        setMessage(text)
    }

    @JvmStatic
    @BindingAdapter("chatMessageView_timeText")
    fun ChatMessageView.bindsTimeText(text: String) {
        setTime(text)
    }

    @JvmStatic
    @BindingAdapter("chatMessageView_timeLabelGravity")
    fun ChatMessageView.bindsTimeLabelGravity(gravity: Int) {
        // Expects a Gravity constant. Only Gravity.END puts the time at the end, and any other
        // value puts it at the start.
        setTimeLabelGravity(gravity)
    }

    @JvmStatic
    @BindingAdapter(
        value = [
            "chatMessageView_marginStart",
            "chatMessageView_marginEnd",
        ],
        requireAll = true,
    )
    /**
     * With requireAll = true, this adapter applies only when both margin attributes are given on
     * the same element.
     */
    fun ChatMessageView.bindsHorizontalMargin(@DimenRes marginStart: Int, @DimenRes marginEnd: Int) {
        setHorizontalMargins(marginStart, marginEnd)
    }

    @JvmStatic
    @BindingAdapter("chatMessageView_backgroundColorResourceId")
    fun ChatMessageView.bindsContainerBackgroundColor(color: Int) {
        setContainerBackgroundColor(color)
    }

    @JvmStatic
    @BindingAdapter(
        value = [
            "chatMessageView_bottomLeftCornerSize",
            "chatMessageView_bottomRightCornerSize",
        ],
        requireAll = true,
    )
    /**
     * Both corner attributes must be supplied together, and each is a dimension resource id rather
     * than a size.
     */
    fun ChatMessageView.bindsContainerCornerBottomSize(
        @DimenRes bottomLeftCornerSize: Int,
        @DimenRes bottomRightCornerSize: Int,
    ) {
        setContainerCornerBottomSize(bottomLeftCornerSize, bottomRightCornerSize)
    }

    @JvmStatic
    @BindingAdapter("chatMessageView_loadingVisibility")
    fun ChatMessageView.bindsLoadingVisibility(isVisible: Boolean) {
        setLoadingAnimationVisible(isVisible)
    }

    @JvmStatic
    @BindingAdapter("chatMessageView_timeVisibility")
    fun ChatMessageView.bindsTimeVisibility(isVisible: Boolean) {
        setTimeVisible(isVisible)
    }

    @JvmStatic
    @BindingAdapter("chatMessageView_errorVisibility")
    fun ChatMessageView.bindsErrorVisibility(isVisible: Boolean) {
        setErrorVisible(isVisible)
    }

    @JvmStatic
    @BindingAdapter("chatMessageView_onErrorTextClickListener")
    fun ChatMessageView.bindsOnErrorTextClickListener(listener: () -> Unit) {
        // Wraps the bound lambda, so every rebinding installs a new click listener that calls the
        // latest lambda.
        setOnErrorTextClickListener { listener() }
    }
}
