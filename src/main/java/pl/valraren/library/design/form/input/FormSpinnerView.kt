/*
 * Wraps a spinner and a tappable arrow in a relative layout and exposes the spinner's adapter,
 * selection and listeners as its own members. The four state methods only swap the container's
 * background drawable. Construction applies the default one, and setEnabled picks default or
 * disabled after passing the flag to the spinner and arrow. After each normal measure pass,
 * onMeasure stretches the arrow and a spacer view to match the spinner's measured height.
 */
package pl.valraren.library.design.form.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.RelativeLayout
import android.widget.SpinnerAdapter
import androidx.compose.runtime.internal.StabilityInferred
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignViewFormSpinnerBinding

@StabilityInferred(parameters = 0)
@Deprecated(message = "Please use FormSpinnerView2 and remove this view during refactor")
class FormSpinnerView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr), FormView {

    // Inflated once at construction with this layout as parent, so every accessor below reads the
    // same child spinner.
    private val binding = DesignViewFormSpinnerBinding.inflate(LayoutInflater.from(context), this)

    var adapter: SpinnerAdapter
        get() = binding.designFormSpinnerSpinnerInput.adapter
        set(value) {
            binding.designFormSpinnerSpinnerInput.adapter = value
        }

    init {
        // Tapping the arrow forwards a click to the spinner, opening the same dropdown as tapping
        // the spinner itself.
        binding.designFormSpinnerArrow.setOnClickListener {
            binding.designFormSpinnerSpinnerInput.performClick()
        }
        // Sets the default background before any caller can change the state.
        defaultState()
    }

    override fun errorState() {
        setBackgroundResource(R.drawable.design_form_input_error)
    }

    override fun defaultState() {
        setBackgroundResource(R.drawable.design_form_input_default)
    }

    override fun disabledState() {
        setBackgroundResource(R.drawable.design_form_input_disabled)
    }

    override fun validState() {
        setBackgroundResource(R.drawable.design_form_input_valid)
    }

    val selectedItem: Any get() = binding.designFormSpinnerSpinnerInput.selectedItem

    var selectedItemPosition: Int
        get() = binding.designFormSpinnerSpinnerInput.selectedItemPosition
        set(value) {
            // Passes true as the animate flag of setSelection; an item-selected listener set
            // through setOnItemSelectedListener is notified of the change.
            binding.designFormSpinnerSpinnerInput.setSelection(value, true)
        }

    // Uses toString of the adapter's selected object, so the shown text depends on that object's
    // toString.
    val text: String get() = binding.designFormSpinnerSpinnerInput.selectedItem.toString()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val spinnerHeight = binding.designFormSpinnerSpinnerInput.measuredHeight

        // Skipped until the spinner has a positive measured height. For example, a 120 px spinner
        // with a 16 px widget margin gives the arrow 120 px and the spacer 120 - 2*16 = 88 px.
        if (spinnerHeight > 0) {

            val spinnerWidgetMargin = resources.getDimensionPixelOffset(R.dimen.design_form_widget_margin)

            binding.designFormSpinnerArrow.layoutParams.height = spinnerHeight
            binding.designFormSpinnerSpace.layoutParams.height = spinnerHeight - (spinnerWidgetMargin * 2)
        }
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        binding.designFormSpinnerSpinnerInput.isEnabled = isEnabled
        binding.designFormSpinnerArrow.isEnabled = isEnabled

        // Enabling always resets to the default background, so an earlier error or valid
        // background is dropped.
        if (isEnabled) {
            defaultState()
        } else {
            disabledState()
        }
    }

    fun setOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener) {
        binding.designFormSpinnerSpinnerInput.onItemSelectedListener = listener
    }

    // The listener goes to the spinner and the arrow rather than to this layout, because super is
    // not called.
    override fun setOnTouchListener(listener: View.OnTouchListener) {
        with(binding) {
            designFormSpinnerSpinnerInput.setOnTouchListener(listener)
            designFormSpinnerArrow.setOnTouchListener(listener)
        }
    }
}
