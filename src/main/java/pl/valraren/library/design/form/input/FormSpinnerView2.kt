/*
 * A spinner with a trailing image inside a constraint layout, without the form-state backgrounds
 * of FormSpinnerView. Callers set the spinner background and the icon directly. Touching the
 * spinner clicks this view and hides the keyboard, and on press it switches to a pressed
 * background and a down arrow.
 */
package pl.valraren.library.design.form.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.AdapterView
import android.widget.SpinnerAdapter
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import pl.valraren.core.platform.utils.Keyboard
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignFormSpinnerViewBinding
import pl.valraren.library.design.extensions.gone
import pl.valraren.library.design.extensions.visible

@StabilityInferred(parameters = 0)
class FormSpinnerView2
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: DesignFormSpinnerViewBinding = DesignFormSpinnerViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    // selectedValue and selectedItem both return toString of the spinner's selected object.
    val selectedValue: String get() = binding.formSpinnerInput.selectedItem.toString()

    val selectedItem: String get() = binding.formSpinnerInput.selectedItem.toString()

    init {
        binding.formSpinnerImageView.setOnClickListener { binding.formSpinnerInput.performClick() }
        // Runs for every touch event, not only presses, so performClick and Keyboard.hide repeat
        // during a gesture. Returning false leaves the event to the spinner, which still opens
        // normally.
        binding.formSpinnerInput.setOnTouchListener { view, event ->
            performClick()
            Keyboard.hide(context, view)
            if (event.action == MotionEvent.ACTION_DOWN) {
                setSpinnerInputBackgroundResource(R.drawable.bg_tui_blue_dark_bordered_pale_blue_three_30)
                setIconOrGone(R.drawable.ic_arrow_down_dark)
            }
            false
        }
    }

    fun setAdapter(adapter: SpinnerAdapter) {
        binding.formSpinnerInput.adapter = adapter
    }

    fun setSpinnerInputBackgroundResource(resourceId: Int) {
        binding.formSpinnerInput.setBackgroundResource(resourceId)
    }

    // A null id hides the image; a non-null id sets it and makes it visible.
    fun setIconOrGone(@DrawableRes integer: Int?) {
        integer?.let {
            binding.formSpinnerImageView.setImageResource(it)
            binding.formSpinnerImageView.visible()
        } ?: binding.formSpinnerImageView.gone()
    }

    fun setOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener) {
        binding.formSpinnerInput.onItemSelectedListener = listener
    }

    // Only the spinner's enabled flag changes; the image's click listener that forwards to the
    // spinner stays attached.
    fun setSpinnerEnabled(isEnabled: Boolean) {
        binding.formSpinnerInput.isEnabled = isEnabled
    }
}
