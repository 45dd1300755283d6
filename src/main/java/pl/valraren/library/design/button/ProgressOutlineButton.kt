/*
 * Outline variant of the progress button: an outline button and a progress animation inflated into
 * a FrameLayout, with the label read from the progressOutlineButton_text attribute. hideProgress
 * undoes showProgress, bringing back buttonText, clickability and the GONE state of the animation.
 */
package pl.valraren.library.design.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignProgressOutlineButtonBinding
import pl.valraren.library.design.extensions.use

class ProgressOutlineButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        DesignProgressOutlineButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kept apart from the inner button's text, which showProgress empties. The setter writes the
     * label immediately, even while progress is showing.
     */
    var buttonText: String? = null
        set(value) {
            field = value
            binding.outlineButton.text = value.orEmpty()
        }

    init {
        attrs?.let {
            attrs.use(context, R.styleable.ProgressOutlineButton) { typedArray ->
                buttonText = typedArray.getString(R.styleable.ProgressOutlineButton_progressOutlineButton_text)
            }
        }
    }

    fun showProgress() {
        binding.apply {
            progressAnimation.visibility = View.VISIBLE
            progressAnimation.playAnimation()
            outlineButton.setClickable(false)
            outlineButton.text = ""
        }
    }

    fun hideProgress() {
        binding.apply {
            progressAnimation.visibility = View.GONE
            progressAnimation.pauseAnimation()
            outlineButton.setClickable(true)
            outlineButton.text = buttonText.orEmpty()
        }
    }

    /**
     * Clicks are attached to the inner outline button, and the outer frame itself gets no
     * listener.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.outlineButton.setOnClickListener(listener)
    }
}
