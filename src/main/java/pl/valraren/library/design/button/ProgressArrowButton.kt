/*
 * Wraps an inflated arrow button and a progress animation in one view, and forwards clicks to the
 * inner button. The label is kept in buttonText so that setProgressVisibility can blank it while
 * progress shows and put it back when progress hides.
 */
package pl.valraren.library.design.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import pl.valraren.library.design.databinding.DesignProgressButtonBinding

class ProgressArrowButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DesignProgressButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stored apart from the inner button's text because that text is cleared during progress. A
     * null value is shown as an empty label.
     */
    var buttonText: String? = null
        set(value) {
            field = value
            binding.actionArrowButton.setText(value.orEmpty())
        }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        binding.actionArrowButton.setOnClickListener(onClickListener)
    }

    fun setProgressVisibility(visibility: Boolean) {
        with(binding) {
            progressAnimation.isVisible = visibility
            actionArrowButton.isClickable = !visibility

            if (visibility) {
                actionArrowButton.setText("")
            } else {
                actionArrowButton.setText(buttonText.orEmpty())
            }
        }
    }
}
