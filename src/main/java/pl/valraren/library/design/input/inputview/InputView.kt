/*
 * Builds a composite text field: a ConstraintLayout that inflates a label, an inner edit text, a
 * helper line and an error line, and drives them from one validation state. Construction reads
 * attributes, installs focus and text watchers, then applies each attribute through the setters.
 * Every assignment to validationState restyles the field through setValidationState. validate runs
 * the validators on the current text, sets the state to VALID or INVALID_LOCAL, and shows or hides
 * the error line in place of the helper. Disabling freezes styling, skips validation and hides any
 * error; each text change goes to an optional lambda and to a data binding InverseBindingListener.
 */
package pl.valraren.library.design.input.inputview

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.InverseBindingListener
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignInputViewBinding
import pl.valraren.library.design.extensions.color
import pl.valraren.library.design.extensions.gone
import pl.valraren.library.design.extensions.performValidation
import pl.valraren.library.design.extensions.visible
import pl.valraren.library.design.input.edittext.model.InputEditTextState
import pl.valraren.library.design.input.extensions.obtainInputAttributes
import pl.valraren.library.design.input.inputview.model.InputAttrs
import pl.valraren.library.design.validation.FieldValidation
import pl.valraren.library.design.validation.ValidationContainer
import pl.valraren.library.design.validation.ValidationState
import pl.valraren.library.design.validation.Validator

class InputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    FieldValidation,
    ValidationContainer {

    // region Properties
    // ->
    private val binding = DesignInputViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set from InputViewBinding for two-way binding; onTextChanged calls it on every edit so data
     * binding reads the new input_text value back.
     */
    private var attrChange: InverseBindingListener? = null

    /**
     * Receives the whole current text after each change, not just the changed part.
     */
    private var onTextChangedListener: ((String) -> Unit)? = null

    /**
     * Current validation state; every change is reflected in the UI by [setValidationState].
     */
    override var validationState: ValidationState = ValidationState.DEFAULT
        set(value) {
            field = value
            setValidationState()
        }

    /**
     * Starts empty; validate passes this list, with the current text, to performValidation.
     */
    override var validators: List<Validator> = emptyList()

    /**
     * Assigning this restyles at once; while true, validate returns true and setValidationState
     * does nothing.
     */
    var isInputDisabled: Boolean = false
        set(value) {
            field = value
            setInputDisabledState()
        }
    // endregion

    // region Initializes
    // ->
    init {
        // Without an AttributeSet, as when the view is created from code, the default InputAttrs
        // are used.
        val attributes = attrs?.obtainInputAttributes(context) ?: InputAttrs()
        // Listeners are installed before init applies attributes; onTextChangedListener and
        // attrChange are still null then, so the initial text from XML reaches neither.
        setViewOnFocusChangeListener()
        setViewTextChangedListener()
        init(attributes)
    }
    // endregion

    private fun init(attrs: InputAttrs) {
        // Applied first; with isEnabled true this assigns DEFAULT to validationState, whose setter
        // runs setValidationState and gives the field its default colors.
        isInputDisabled = !attrs.isEnabled
        setInputText(attrs.text)
        setHint(attrs.hint)
        setInputMinHeight(attrs.minHeight)
        setInputMaxHeight(attrs.maxHeight)
        setStartIcon(attrs.startIcon)
        setEndIcon(attrs.endIcon)
        setInputType(attrs.inputType)
        setImeOptions(attrs.imeOptions)
        setLabelText(attrs.labelText)
        setHelperText(attrs.helperText)
        setEditTextMaxLength(attrs.maxLength)
    }

    // region Validation
    // ->

    private fun setViewOnFocusChangeListener() {
        // Validate when focus is lost, or on any focus change while locally invalid
        binding.inputEditText.setEditTextOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus || validationState == ValidationState.INVALID_LOCAL) {
                // Losing focus while in INVALID_EXTERNAL also re-runs the local validators, which
                // can replace the external error with VALID.
                validate()
            }
        }
    }

    private fun setViewTextChangedListener() {
        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the whole text back from the edit text rather than using the s argument.
                onTextChangedListener?.invoke(binding.inputEditText.getText().toString())
                // Signals data binding that input_text changed, so InputViewBinding.inverseInput
                // is called to read it.
                attrChange?.onChange()
            }

            override fun afterTextChanged(s: Editable?) {
                // Only a locally invalid field is re-checked on each edit, so its error clears as
                // soon as the text passes; VALID, DEFAULT and INVALID_EXTERNAL fields wait for
                // focus loss.
                if (validationState == ValidationState.INVALID_LOCAL) {
                    validate()
                }
            }
        })
    }

    fun addTextChangedListener(listener: TextWatcher) {
        // Adds a watcher next to the internal one installed in init; it does not replace it.
        binding.inputEditText.addTextChangedListener(listener)
    }

    fun setOnTextChangedListener(listener: (String) -> Unit) {
        // Replaces any earlier lambda; only one is kept.
        onTextChangedListener = listener
    }

    fun setAttrChange(listener: InverseBindingListener) {
        // Replaces any earlier listener; only one is kept.
        attrChange = listener
    }

    /**
     * Sets a list of [Validator]s
     * @see [validators]
     */
    fun setValidatorList(validators: List<Validator>) {
        // Takes effect at the next validate call; the current state is not recomputed.
        this.validators = validators
    }

    /**
     * Updates current [validationState] and run [setValidationState] to force UI changes.
     *
     * @param errorMessage that generates this state
     *
     * @see [setValidationState]
     */
    fun setInvalidExternalErrorState(errorMessage: String) {
        validationState = ValidationState.INVALID_EXTERNAL
        // showValidationError does not check isInputDisabled, so the message appears even when the
        // styling step was skipped.
        showValidationError(errorMessage)
    }
    // endregion

    // region Style
    // ->

    private fun setInputDisabledState() {
        with(binding) {
            if (isInputDisabled) {
                // Disabled styling is set directly without touching validationState, which keeps
                // its previous value.
                inputEditText.setInputState(InputEditTextState.Disabled())
                setInputLabelTextColor(R.color.grayscale_4)
                setHelperTextColor(R.color.grayscale_4)
                // hideValidationError brings the helper line back only if it already holds text.
                hideValidationError()
            } else {
                // Goes through the setter, so DEFAULT styling is applied; isInputDisabled is
                // already false here, so setValidationState does not return early.
                validationState = ValidationState.DEFAULT
            }
        }
    }

    // endregion

    // region Public API
    // ->

    fun setInputText(text: String?) {
        binding.inputEditText.setText(text)
    }

    /**
     * A null from the edit text reads as an empty string, which the binding adapters compare
     * against.
     */
    val inputText: String
        get() = binding.inputEditText.getText() ?: ""

    fun setHint(hint: String?) {
        binding.inputEditText.setHint(hint)
    }

    fun setInputMaxHeight(maxHeight: Int) {
        binding.inputEditText.setEditTextMaxHeight(maxHeight)
    }

    fun setInputMinHeight(minHeight: Int) {
        binding.inputEditText.setEditTextMinHeight(minHeight)
    }

    private fun setStartIcon(icon: Drawable?) {
        binding.inputEditText.setStartIcon(icon)
    }

    private fun setEndIcon(icon: Drawable?) {
        binding.inputEditText.setEndIcon(icon)
    }

    private fun setInputType(inputType: Int) {
        binding.inputEditText.setInputType(inputType)
    }

    private fun setImeOptions(imeOptions: Int) {
        binding.inputEditText.setImeOptions(imeOptions)
    }

    fun setEditTextMaxLength(maxLength: Int) {
        binding.inputEditText.setMaxLength(maxLength)
    }

    private fun setInputLabelTextColor(@ColorRes res: Int) {
        val color = this.color(res)
        binding.inputLabel.setTextColor(color)
    }

    fun setLabelText(labelText: String?) {
        // Null and empty text both hide the label; any other text shows it and replaces its
        // content.
        if (labelText.isNullOrEmpty()) {
            binding.inputLabel.gone()
        } else {
            binding.inputLabel.visible()
            binding.inputLabel.setText(labelText)
        }
    }

    private fun setHelperText(helperText: String?) {
        // Null or empty text hides the helper line; otherwise it is shown with the new text.
        if (helperText.isNullOrEmpty()) {
            binding.inputHelper.gone()
        } else {
            binding.inputHelper.visible()
            binding.inputHelper.setText(helperText)
        }
    }

    fun setHelperText(@StringRes textResId: Int, vararg params: String) {
        // Formats the resource with the string params and routes the result through the private
        // overload, so an empty result hides the helper.
        setHelperText(context.getString(textResId, *params))
    }

    private fun setHelperTextColor(@ColorRes res: Int) {
        val color = this.color(res)
        binding.inputHelper.setTextColor(color)
    }

    // endregion

    // region Validations
    // ->

    override fun setValidationState() {
        // While disabled, state changes are stored but not shown; re-enabling resets the state to
        // DEFAULT.
        if (isInputDisabled) return
        when (validationState) {
            ValidationState.VALID -> {
                binding.inputEditText.setInputState(InputEditTextState.Default())
                setInputLabelTextColor(R.color.grayscale_5)
                setHelperTextColor(R.color.grayscale_5)
            }

            ValidationState.INVALID_LOCAL,
            ValidationState.INVALID_EXTERNAL -> {
                (binding.inputEditText).setBackgroundResource(R.drawable.bg_input_shape_invalid)
                setInputLabelTextColor(R.color.red_2)
                setHelperTextColor(R.color.grayscale_5)
            }

            ValidationState.DEFAULT -> {
                binding.inputEditText.setInputState(InputEditTextState.Default())
                setInputLabelTextColor(R.color.grayscale_5)
                setHelperTextColor(R.color.grayscale_5)
            }

            else -> Unit
        }
    }

    override fun validate(): Boolean {
        // Don't make validations if is disable
        if (isInputDisabled) {
            // A disabled field always counts as valid, and its state is left unchanged.
            return true
        }
        // Returns performValidation's result; each callback sets the state first, so restyling
        // happens before the message is shown or hidden.
        return validators.performValidation(
            binding.inputEditText.getText() ?: "",
            onSuccess = {
                validationState = ValidationState.VALID
                hideValidationError()
            },
            onFailure = { validationResult ->
                validationState = ValidationState.INVALID_LOCAL
                showValidationError(validationResult.condition)
            }
        )
    }

    override fun showValidationError(message: String?) {
        // The helper and error lines take turns below the field: the helper is hidden while an
        // error is shown.
        binding.inputHelper.gone()
        binding.inputError.setText(message)
        binding.inputError.visible()
    }

    override fun hideValidationError() {
        // The helper reappears only if it holds text, so a field without helper text shows neither
        // line once the error is gone.
        if (binding.inputHelper.getText().isNotEmpty()) {
            binding.inputHelper.visible()
        }
        binding.inputError.gone()
    }
    // endregion
}
