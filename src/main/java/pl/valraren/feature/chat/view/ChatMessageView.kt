/*
 * Draws one chat message bubble, a ConstraintLayout holding a card container with the message,
 * plus a time label, a loading indicator and an error icon and text. Each setter changes one part
 * of that layout directly through the binding made in init, and ChatMessageViewBindingAdapter
 * exposes them as layout attributes. This lets each message style its side, margins, color and
 * bottom corners without needing a separate layout.
 */
package pl.valraren.feature.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.shape.CornerFamily
import pl.valraren.feature.chat.R
import pl.valraren.feature.chat.databinding.ViewChatMessageBinding
import pl.valraren.library.design.extensions.setHtml
import pl.valraren.library.format.html.replaceNewLinesWithHtmlTags

internal class ChatMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewChatMessageBinding

    init {
        val inflater = LayoutInflater.from(context)
        // The two-argument inflate attaches the inflated views to this layout, so the R.id
        // references used in setTimeLabelGravity point at its own children.
        binding = ViewChatMessageBinding.inflate(inflater, this)
    }

    /**
     * Newlines become HTML tags before setHtml, because HTML rendering would otherwise collapse
     * them into spaces. Time text skips this step.
     */
    fun setMessage(text: String) = with(binding.message) {
        setHtml(
            text = text.replaceNewLinesWithHtmlTags(),
        )
    }

    fun setTime(text: String) = with(binding.time) {
        setHtml(text)
    }

    /**
     * Clones the current constraints so only the time label's constraints change. The label is
     * pinned below the card, and Gravity.END anchors it to this view's end, while any other value,
     * including START or LEFT, anchors it to the start. The opposite side is cleared first, or a
     * link left by an earlier call would keep both sides constrained and centre the label.
     */
    fun setTimeLabelGravity(gravity: Int) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        constraintSet.connect(R.id.time, ConstraintSet.TOP, R.id.card_view_container, ConstraintSet.BOTTOM)
        when (gravity) {
            Gravity.END -> {
                constraintSet.clear(R.id.time, ConstraintSet.START)
                constraintSet.connect(R.id.time, ConstraintSet.END, id, ConstraintSet.END)
            }
            else -> {
                constraintSet.clear(R.id.time, ConstraintSet.END)
                constraintSet.connect(R.id.time, ConstraintSet.START, id, ConstraintSet.START)
            }
        }
        constraintSet.applyTo(this)
    }

    fun setHorizontalMargins(
        @DimenRes marginStart: Int,
        @DimenRes marginEnd: Int,
    ) {
        val startMargin = context.resources.getDimensionPixelSize(marginStart)
        val endMargin = context.resources.getDimensionPixelSize(marginEnd)
        with(binding.cardViewContainer) {
            // The cast relies on the card being a direct child of this ConstraintLayout.
            // Dimensions arrive as whole pixels, the vertical margins are reset to zero, and
            // assigning layoutParams again requests a new layout.
            val params = layoutParams as LayoutParams
            params.setMargins(startMargin, 0, endMargin, 0)
            layoutParams = params
        }
    }

    fun setContainerBackgroundColor(@ColorRes backgroundColor: Int) {
        binding.cardViewContainer.setCardBackgroundColor(ContextCompat.getColor(context, backgroundColor))
    }

    fun setContainerCornerBottomSize(
        @DimenRes bottomLeftCornerSize: Int,
        @DimenRes bottomRightCornerSize: Int,
    ) {
        with(binding.cardViewContainer) {
            // Rebuilds from the current shape model, so the top corners stay as they are and only
            // the bottom corners become rounded with the given sizes.
            shapeAppearanceModel = shapeAppearanceModel
                .toBuilder()
                .setBottomLeftCorner(CornerFamily.ROUNDED, resources.getDimension(bottomLeftCornerSize))
                .setBottomRightCorner(CornerFamily.ROUNDED, resources.getDimension(bottomRightCornerSize))
                .build()
        }
    }

    fun setLoadingAnimationVisible(isVisible: Boolean) {
        binding.loading.isVisible = isVisible
    }

    fun setTimeVisible(isVisible: Boolean) {
        // isInvisible keeps the label's space when it is hidden, whereas loading and error use
        // isVisible, which removes them from the layout.
        binding.time.isInvisible = !isVisible
    }

    fun setErrorVisible(isVisible: Boolean) = with(binding) {
        errorIcon.isVisible = isVisible
        errorText.isVisible = isVisible
    }

    fun setOnErrorTextClickListener(listener: () -> Unit) {
        // Each call replaces the earlier click listener on the error text.
        binding.errorText.setOnClickListener { listener() }
    }
}
