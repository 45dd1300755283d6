/*
 * A labelled, clickable text field built from an inflated layout. Values read from XML attributes,
 * or defaults when there are none, are applied once through init, and the public setters change
 * the same views later. validate passes the shown text to the validator list and sets
 * validationState. The state's setter restyles the background and the label and helper colours,
 * while validate itself shows or hides the error line. Helper and error lines take turns: showing
 * an error hides the helper, and hiding it brings the helper back only if it has text.
 */
package pl.valraren.library.design.selector.textselector

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignTextSelectorBinding
import pl.valraren.library.design.extensions.color
import pl.valraren.library.design.extensions.gone
import pl.valraren.library.design.extensions.performValidation
import pl.valraren.library.design.extensions.setTextOrGone
import pl.valraren.library.design.extensions.visible
import pl.valraren.library.design.input.extensions.obtainTextSelectorAttributes
import pl.valraren.library.design.selector.textselector.model.TextSelectorAttrs
import pl.valraren.library.design.validation.FieldValidation
import pl.valraren.library.design.validation.ValidationContainer
import pl.valraren.library.design.validation.ValidationState
import pl.valraren.library.design.validation.ValidationState.DEFAULT
import pl.valraren.library.design.validation.ValidationState.INVALID_EXTERNAL
import pl.valraren.library.design.validation.ValidationState.INVALID_LOCAL
import pl.valraren.library.design.validation.ValidationState.VALID
import pl.valraren.library.design.validation.Validator

class TextSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FieldValidation, ValidationContainer {

    /**
     * Inflated and attached to this layout during construction, so the field below and init can
     * reach its views.
     */
    private val binding = DesignTextSelectorBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Captured before any validation state is applied, so the valid and default branches can put
     * it back after the invalid branch replaces it.
     */
    private val defaultTextBackground: Drawable? = binding.selectorTextView.background

    override var validators: List<Validator> = listOf()

    /**
     * Each assignment restyles the views at once, even when the value is unchanged.
     */
    override var validationState: ValidationState = DEFAULT
        set(value) {
            field = value
            setValidationState()
        }

    init {
        // Without XML attributes every field takes its default, so text, hint, label and helper
        // start as null.
        val attrs = attrs?.obtainTextSelectorAttributes(context) ?: TextSelectorAttrs()

        init(attrs)
    }

    fun getText(): String {
        // A null text comes back as an empty string.
        return binding.selectorTextView.text ?: ""
    }

    /**
     * Public, so a caller can reapply a whole attribute set after construction; each value goes
     * through the same setter a caller could use directly.
     */
    fun init(attrs: TextSelectorAttrs) {
        setText(attrs.text)
        setHint(attrs.hint)
        setTextMinHeight(attrs.minHeight)
        setTextMaxHeight(attrs.maxHeight)
        setStartIcon(attrs.startIcon, attrs.startIconColor)
        setLabelText(attrs.labelText)
        setHelperText(attrs.helperText)
    }

    override fun setValidationState() = with(binding) {
        when (validationState) {
            VALID -> {
                selectorTextView.background = defaultTextBackground
                setLabelTextColor(R.color.grayscale_5)
                setHelperTextColor(R.color.grayscale_5)
                // Only this branch hides the error line; the default branch leaves it as it is.
                hideValidationError()
            }
            // The invalid branch swaps the text view's background, and the other branches put the
            // original back; the error text itself is shown from validate.
            INVALID_LOCAL, INVALID_EXTERNAL -> {
                selectorTextView.setBackgroundResource(R.drawable.bg_input_shape_invalid)
                setLabelTextColor(R.color.red_2)
                setHelperTextColor(R.color.red_2)
            }
            DEFAULT -> {
                selectorTextView.background = defaultTextBackground
                setLabelTextColor(R.color.grayscale_5)
                setHelperTextColor(R.color.grayscale_5)
            }
        }
    }

    fun setHint(hint: String?) {
        binding.selectorTextView.hint = hint
    }

    fun setLabelText(labelText: String?) {
        binding.selectorLabel.setTextOrGone(labelText)
    }

    fun setOnTextSelectorClickListener(listener: () -> Unit) {
        binding.selectorTextView.setOnClickListener {
            listener()
        }
    }

    fun setText(text: String?) {
        binding.selectorTextView.text = text
    }

    /**
     * Same effect as assigning validators directly.
     */
    fun setValidatorList(validators: List<Validator>) {
        this.validators = validators
    }

    /**
     * Returns performValidation's result. On success the state becomes VALID; on failure it
     * becomes INVALID_LOCAL and the failing validator's condition is shown as the message.
     * INVALID_EXTERNAL is not set here and comes only from assigning validationState.
     */
    override fun validate(): Boolean {
        return validators.performValidation(
            value = binding.selectorTextView.text ?: "",
            onSuccess = {
                validationState = VALID
                hideValidationError()
            },
            onFailure = { validationError ->
                validationState = INVALID_LOCAL
                showValidationError(validationError.condition)
            }
        )
    }

    override fun showValidationError(errorMessage: String?) {
        // The helper is hidden rather than overwritten, so its text survives for
        // hideValidationError to show again.
        binding.selectorHelper.gone()
        binding.selectorError.setText(errorMessage)
        binding.selectorError.visible()
    }

    override fun hideValidationError() {
        // A helper with no text is not made visible, so no empty line appears in place of the
        // error.
        if (binding.selectorHelper.text.isNotEmpty()) {
            binding.selectorHelper.visible()
        }
        binding.selectorError.gone()
    }

    private fun setHelperText(helperText: String?) {
        binding.selectorHelper.setTextOrGone(helperText)
    }

    private fun setHelperTextColor(colorResId: Int) {
        binding.selectorHelper.setTextColor(color(colorResId))
    }

    private fun setLabelTextColor(colorResId: Int) {
        binding.selectorLabel.setTextColor(color(colorResId))
    }

    /**
     * These three helpers forward to selectorTextView's own methods and are reached only through
     * init.
     */
    private fun setStartIcon(icon: Drawable?, iconColor: Int) {
        binding.selectorTextView.setStartIcon(icon, iconColor)
    }

    private fun setTextMaxHeight(maxHeight: Int) {
        binding.selectorTextView.setTextMaxHeight(maxHeight)
    }

    private fun setTextMinHeight(minHeight: Int) {
        binding.selectorTextView.setTextMinHeight(minHeight)
    }
}
