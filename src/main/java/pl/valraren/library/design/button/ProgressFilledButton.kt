/*
 * Filled button with a progress animation overlay, built from an inflated layout and set up from
 * XML attributes at construction. buttonText holds the label so that showProgress can clear it and
 * hideProgress can restore it. The same two calls start or pause the animation and turn
 * clickability off or on. Enabled state and clicks are passed to the inner button.
 */
package pl.valraren.library.design.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignProgressFilledButtonBinding

class ProgressFilledButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding =
        DesignProgressFilledButtonBinding.inflate(LayoutInflater.from(context), this, true)

    var buttonText: String? = null
        set(value) {
            field = value
            binding.filledButton.text = value.orEmpty()
        }

    /**
     * Runs only when the view is inflated from XML. The enabled attribute defaults to true when
     * absent, and the typed array is recycled in finally even if a read throws.
     */
    init {
        attrs?.let {
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ProgressFilledButton,
                0,
                0
            ).apply {
                try {
                    buttonText = getString(R.styleable.ProgressFilledButton_progressFilledButton_text)
                    setProgressButtonEnabled(
                        getBoolean(R.styleable.ProgressFilledButton_progressFilledButton_enabled, true)
                    )

                } finally {
                    recycle()
                }
            }
        }
    }

    fun setProgressButtonEnabled(enabled: Boolean) {
        binding.filledButton.isEnabled = enabled
    }

    /**
     * Clears only the visible label and keeps buttonText, so a later hideProgress can show it
     * again.
     */
    fun showProgress() {
        binding.apply {
            progressAnimation.visibility = View.VISIBLE
            progressAnimation.playAnimation()
            filledButton.setClickable(false)
            filledButton.text = ""
        }
    }

    fun hideProgress() {
        binding.apply {
            progressAnimation.visibility = View.GONE
            progressAnimation.pauseAnimation()
            filledButton.setClickable(true)
            filledButton.text = buttonText.orEmpty()
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        binding.filledButton.setOnClickListener(listener)
    }
}
