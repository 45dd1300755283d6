/*
 * Wraps a FormDatePicker with a title and an error label and implements FormValidationInput.
 * validate runs the LegacyValidator list over the picker text and sets validationState to VALID or
 * INVALID. setDatePickerState then restyles the picker's background, icon and text color to match
 * that state. setText moves the state back to UNDEFINED, so a new value keeps the default styling
 * until it is validated again. The validators list starts empty and is filled through
 * setValidatorList or the property.
 */
package pl.valraren.library.design.form.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignFormDatePickerValidatedViewBinding
import pl.valraren.library.design.extensions.gone
import pl.valraren.library.design.extensions.performLegacyValidation
import pl.valraren.library.design.extensions.visible
import pl.valraren.library.design.form.input.model.FormInputValidationState.INVALID
import pl.valraren.library.design.form.input.model.FormInputValidationState.UNDEFINED
import pl.valraren.library.design.form.input.model.FormInputValidationState.VALID
import pl.valraren.library.design.validation.LegacyValidator

class FormDatePickerValidatedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FormValidationInput {

    val binding = DesignFormDatePickerValidatedViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts as UNDEFINED, so invalidForms does not count a field that has never been validated.
     */
    override var validationState = UNDEFINED

    override var validators: List<LegacyValidator> = emptyList()

    val title
        get() = binding.titleTextView.text.toString()

    val text: String
        get() = binding.formDatePicker.text.orEmpty()

    /**
     * Gives the picker its calendar icon and a gray hint before any state styling is applied.
     */
    init {
        setCalendarIcon()
        binding.formDatePicker.hintColor = context.getColor(R.color.gray)
    }

    fun setValidatorList(validators: List<LegacyValidator>) {
        this.validators = validators
    }

    fun setText(value: String) {
        binding.formDatePicker.setText(value)
        validationState = UNDEFINED
        setDatePickerState()
    }

    fun setTitle(title: String) {
        binding.titleTextView.setText(title)
    }

    fun setHint(hint: String) {
        binding.formDatePicker.hint = hint
    }

    /**
     * Disabling only restyles the picker and turns off isEnabled. A later setText runs the
     * UNDEFINED branch and restores the default background and navy text, but isEnabled stays
     * false.
     */
    fun setDisabledState() {
        with(binding.formDatePicker) {
            isEnabled = false
            setBackgroundResourceId(R.drawable.design_form_input_disabled)
            setIconOrGone(null)
            setTextColor(R.color.gray)
        }
    }

    /**
     * A null or empty message hides the label instead of showing a blank error.
     */
    override fun showValidationError(errorMessage: String?) {
        if (errorMessage?.isNotEmpty() == true) {
            binding.formInputErrorLabel.text = errorMessage
            binding.formInputErrorLabel.visible()
        } else {
            hideValidationContainer()
        }
    }

    /**
     * Validates the picker text, using an empty string when the text is null. The first callback
     * handles success. The second receives the failed validator and shows its message.
     */
    override fun validate() = validators.performLegacyValidation(
        binding.formDatePicker.text.orEmpty(),
        {
            validationState = VALID
            setDatePickerState()
            hideValidationContainer()
        },
        { failedValidation ->
            validationState = INVALID
            setDatePickerState()
            showValidationError(failedValidation.message)
        }
    )

    override fun hideValidationContainer() {
        binding.formInputErrorLabel.gone()
    }

    private fun setCalendarIcon() {
        binding.formDatePicker.imageResource = R.drawable.ic_calendar_old
    }

    /**
     * UNDEFINED resets only the background and text color, so the icon stays as the last branch or
     * setter left it.
     */
    private fun setDatePickerState() = with(binding.formDatePicker) {
        when (validationState) {
            VALID -> {
                setBackgroundResourceId(R.drawable.design_form_input_valid)
                setIconOrGone(R.drawable.design_form_input_correct_icon)
                setTextColor(R.color.text_color_navy_blue)
            }
            INVALID -> {
                setBackgroundResourceId(R.drawable.design_form_input_error)
                setIconOrGone(R.drawable.design_form_input_error_icon)
                setTextColor(R.color.tui_red_dark)
            }
            UNDEFINED -> {
                setBackgroundResourceId(R.drawable.design_form_input_default)
                setTextColor(R.color.text_color_navy_blue)
            }
            else -> {
            }
        }
        // Makes the expression body return Unit instead of the value of the when.
        Unit
    }
}
