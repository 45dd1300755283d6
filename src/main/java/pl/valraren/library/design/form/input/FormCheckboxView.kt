/*
 * A check box whose look follows the form states: each state method swaps its background drawable,
 * and the drawable is the only thing the states change.
 */
package pl.valraren.library.design.form.input

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import pl.valraren.library.design.R

/**
 * Check box of the older forms.
 */
class FormCheckboxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr), FormView {

    /**
     * No state is applied at construction, so the check box keeps its themed background until a
     * caller picks a state.
     */
    override fun defaultState() = setBackgroundResource(R.drawable.design_form_input_default)

    override fun disabledState() = setBackgroundResource(R.drawable.design_form_input_disabled)

    override fun validState() = setBackgroundResource(R.drawable.design_form_input_valid)

    override fun errorState() = setBackgroundResource(R.drawable.design_form_input_error)
}
