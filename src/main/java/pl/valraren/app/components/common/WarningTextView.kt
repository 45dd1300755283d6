/*
 * A frame that holds one text view from its own layout, attached at once, whose text setText
 * replaces.
 */
package pl.valraren.app.components.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import pl.valraren.app.components.databinding.ViewWarningTextBinding

/**
 * A warning message.
 */
class WarningTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The third argument attaches the inflated layout to this frame.
     */
    private val binding = ViewWarningTextBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(text: CharSequence?) {
        binding.warningTextView.text = text
    }
}
