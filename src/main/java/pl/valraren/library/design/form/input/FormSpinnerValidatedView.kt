/*
 * Shows a titled spinner, with an error label below it, whose input background and trailing icon
 * follow a validation state. validate runs the assigned LegacyValidators on the selected item and,
 * through two callbacks, sets VALID or INVALID, restyles the spinner and hides or shows the error
 * label. Choosing an item with an id above zero resets the state to UNDEFINED and hides the label,
 * so a new choice clears the earlier result until validate runs again. Enabling and disabling
 * restyle the spinner without changing validationState.
 */
package pl.valraren.library.design.form.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.SpinnerAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignFormSpinnerValidatedViewBinding
import pl.valraren.library.design.extensions.performLegacyValidation
import pl.valraren.library.design.form.input.model.FormInputValidationState
import pl.valraren.library.design.validation.LegacyValidator

class FormSpinnerValidatedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FormValidationInput {

    private val binding = DesignFormSpinnerValidatedViewBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts as UNDEFINED, but init does not apply its styling, so the first look comes from the
     * layout until a selection, validate or enable call.
     */
    override var validationState: FormInputValidationState = FormInputValidationState.UNDEFINED

    override var validators: List<LegacyValidator> = emptyList()

    init {
        binding.formSpinnerView.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Selections whose id is zero or below leave the state and the error label as they
                // are.
                if (id > 0) {
                    validationState = FormInputValidationState.UNDEFINED
                    setFormSpinnerState()
                    hideValidationContainer()
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) = Unit
        })
    }

    /**
     * validationState and the error label are left untouched, so setEnabledState can restore the
     * earlier result.
     */
    private fun setDisabledState() {
        with(binding.formSpinnerView) {
            setSpinnerEnabled(false)
            setSpinnerInputBackgroundResource(R.drawable.design_form_input_disabled)
            setIconOrGone(null)
        }
    }

    private fun setEnabledState() {
        with(binding.formSpinnerView) {
            setSpinnerEnabled(true)
            // This sets the spinner view's own background, not the input background that
            // setDisabledState and state styling change; the input background and icon are
            // restored from validationState below.
            setBackgroundResource(R.drawable.design_form_input_default)
        }
        setFormSpinnerState()
    }

    /**
     * Maps validationState to an input background and icon; UNDEFINED shows the drop-down arrow in
     * place of a validation icon, and any other state leaves both unchanged.
     */
    private fun setFormSpinnerState() {
        with(binding.formSpinnerView) {
            when (validationState) {
                FormInputValidationState.VALID -> {
                    setSpinnerInputBackgroundResource(R.drawable.design_form_input_valid)
                    setIconOrGone(R.drawable.design_form_input_correct_icon)
                }

                FormInputValidationState.INVALID -> {
                    setSpinnerInputBackgroundResource(R.drawable.design_form_input_error)
                    setIconOrGone(R.drawable.design_form_input_error_icon)
                }

                FormInputValidationState.UNDEFINED -> {
                    setSpinnerInputBackgroundResource(R.drawable.design_form_input_default)
                    setIconOrGone(R.drawable.ic_arrow_down_dark)
                }

                else -> Unit
            }
        }
    }

    private fun toggleValidationErrorViewVisibility(visible: Boolean) {
        binding.formInputErrorLabel.apply {
            visibility = if (visible) VISIBLE else GONE
        }
    }

    val selectedValue: String
        get() = binding.formSpinnerView.selectedValue

    var title: String
        get() = binding.titleTextView.text.toString()
        set(value) {
            binding.titleTextView.text = value
        }

    override fun hideValidationContainer() = toggleValidationErrorViewVisibility(false)

    fun setFormEnabled(enabled: Boolean) {
        if (enabled) setEnabledState() else setDisabledState()
    }

    fun setSpinnerAdapter(adapter: SpinnerAdapter) {
        binding.formSpinnerView.setAdapter(adapter)
    }

    /**
     * Replaces the whole list, which is read again on each validate call.
     */
    fun setValidatorList(validators: List<LegacyValidator>) {
        this.validators = validators
    }

    override fun showValidationError(errorMessage: String?) {
        // A null or empty message keeps the label's previous text, yet the label is still shown.
        if (!errorMessage.isNullOrEmpty()) binding.formInputErrorLabel.text = errorMessage
        toggleValidationErrorViewVisibility(true)
    }

    override fun validate(): Boolean {
        // Returns the Boolean from performLegacyValidation; the first block marks the view VALID
        // and hides the label, and the second marks it INVALID and shows the failing result's
        // message.
        return validators.performLegacyValidation(
            binding.formSpinnerView.selectedItem,
            {
                validationState = FormInputValidationState.VALID
                setFormSpinnerState()
                hideValidationContainer()
            },
            { result ->
                validationState = FormInputValidationState.INVALID
                setFormSpinnerState()
                showValidationError(result.message)
            }
        )
    }
}
