/*
 * Deprecated input field with a title, hint and error label, set up from XML attributes and
 * checked by a list of validators. Attributes read during construction set the texts, the keyboard
 * type, the default validators, a space-trimming rule applied on focus loss, and the error icon.
 * Any edit resets validationState to UNDEFINED and hides the error. Losing focus trims the text
 * and then runs validate, which sets VALID or INVALID and shows the first failure message. Callers
 * can replace the validators or call validate directly.
 */
package pl.valraren.library.design.form.input

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignValidatedFormViewBinding
import pl.valraren.library.design.form.input.model.FormInputValidationState
import pl.valraren.library.design.validation.LegacyEmailRegexValidator
import pl.valraren.library.design.validation.LegacyRequiredValidator
import pl.valraren.library.design.validation.LegacyValidationResult
import pl.valraren.library.design.validation.LegacyValidator
import java.util.Locale

@Suppress("LongParameterList")
@Deprecated("See InputView")
open class FormValidatedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FormValidationInput {

    /**
     * Starts UNDEFINED and returns to UNDEFINED on every edit; only validate with a non-empty
     * validator list sets VALID or INVALID.
     */
    override var validationState: FormInputValidationState = FormInputValidationState.UNDEFINED

    /**
     * Run in list order by validate; filled from attributes at construction and replaced as a
     * whole by setValidatorList.
     */
    override var validators: MutableList<LegacyValidator> = mutableListOf()

    /**
     * Declared before the init block so the binding is already inflated and attached when extract
     * and setTextWatcher use it.
     */
    val binding: DesignValidatedFormViewBinding =
        DesignValidatedFormViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    init {
        // Attributes are applied only when the view comes from XML; a view built in code keeps its
        // defaults and an empty validator list.
        attrs?.let {
            extract(attrs)
        }

        // Attached in every case, so edits reset validation whether or not attributes were given.
        setTextWatcher()
    }

    /**
     * Typed snapshot of the styleable values, with defaults filled in for any attribute missing
     * from the XML.
     */
    data class FormValidatedViewAttributes(
        val titleText: String,
        val hintText: String,
        val viewType: ValidatedInputViewType,
        val hideErrorContainer: Boolean,
        val isRequired: Boolean,
        val removeSpacesOption: ValidatedInputRemoveSpacesOption,
        val enableErrorIcon: Boolean
    )

    /**
     * Lowercases the whole title with the root locale, then titlecases only the first character
     * with the default locale, e.g. "E-MAIL ADDRESS" becomes "E-mail address" inside the required
     * message.
     */
    private fun changeTittleTextLetterCase(titleText: String): String {
        val input = titleText.lowercase(Locale.ROOT)

        return input.replaceFirstChar {
            it.titlecase(Locale.getDefault())
        }
    }

    private fun displayProperViewType(viewType: ValidatedInputViewType) {
        when (viewType) {
            ValidatedInputViewType.NORMAL -> binding.formInputEditText.inputType =
                InputType.TYPE_CLASS_TEXT

            // The email variation is combined with the text class; NUMBER switches to the numeric
            // class instead.
            ValidatedInputViewType.EMAIL -> binding.formInputEditText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

            ValidatedInputViewType.NUMBER -> binding.formInputEditText.inputType =
                InputType.TYPE_CLASS_NUMBER
        }
    }

    private fun extract(attrs: AttributeSet) {
        // No default style attribute or style resource is used, so only values set in the XML or
        // the theme are read.
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FormValidatedView,
            0,
            0
        )

        // setValidatorsBasedOnTypes appends to validators rather than replacing it.
        array.toFormValidatedTextViewAttributes().run {
            setTitleText(titleText)
            setInputEditTextHint(hintText)
            displayProperViewType(viewType)
            setValidatorsBasedOnTypes(viewType, isRequired, titleText)
            setViewOnFocusChangeListener(removeSpacesOption)
            setErrorIcon(enableErrorIcon)
        }

        // Recycled only after every value has been copied into the attributes object.
        array.recycle()
    }

    /**
     * Maps the integer attribute by position; unknown values such as 5 fall back to NONE.
     */
    private fun getRemoveSpacesOption(option: Int): ValidatedInputRemoveSpacesOption {
        return when (option) {
            0 -> ValidatedInputRemoveSpacesOption.NONE
            1 -> ValidatedInputRemoveSpacesOption.START_END
            2 -> ValidatedInputRemoveSpacesOption.ALL
            else -> ValidatedInputRemoveSpacesOption.NONE
        }
    }

    /**
     * Same positional mapping for the view type; out-of-range values fall back to NORMAL.
     */
    private fun getViewType(type: Int): ValidatedInputViewType {
        return when (type) {
            0 -> ValidatedInputViewType.NORMAL
            1 -> ValidatedInputViewType.EMAIL
            2 -> ValidatedInputViewType.NUMBER
            else -> ValidatedInputViewType.NORMAL
        }
    }

    private fun setTextWatcher() {
        binding.formInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Runs before every change, so any edit clears an earlier VALID or INVALID result
                // and its label until the next validate.
                validationState = FormInputValidationState.UNDEFINED
                hideValidationContainer()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun setValidatorsBasedOnTypes(
        viewType: ValidatedInputViewType,
        isRequired: Boolean,
        titleText: String
    ) {
        // The required check is added before the email check, and validate reports only the first
        // failure in list order.
        if (isRequired) {
            validators.add(
                LegacyRequiredValidator(
                    context.getString(
                        R.string.validation_required_format,
                        changeTittleTextLetterCase(titleText)
                    )
                )
            )
        }
        if (viewType == ValidatedInputViewType.EMAIL) {
            validators.add(LegacyEmailRegexValidator(context.getString(R.string.validation_email_format)))
        }
    }

    private fun setViewOnFocusChangeListener(removeSpacesOption: ValidatedInputRemoveSpacesOption) {
        binding.formInputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus.not()) {
                removeSpaces(removeSpacesOption)
                validate()
            }
        }
    }

    private fun TypedArray.toFormValidatedTextViewAttributes(): FormValidatedViewAttributes {
        // Missing strings become empty, missing ints become 0 (NORMAL, NONE) and missing booleans
        // become false.
        val titleText =
            getString(R.styleable.FormValidatedView_fv_title_text) ?: ""
        val hintText =
            getString(R.styleable.FormValidatedView_fv_hint_text) ?: ""
        val viewType: ValidatedInputViewType = getViewType(
            getInt(
                R.styleable.FormValidatedView_fv_view_type,
                0
            )
        )
        val hideErrorContainer = getBoolean(
            R.styleable.FormValidatedView_fv_hide_error_container,
            false
        )
        val isRequired = getBoolean(
            R.styleable.FormValidatedView_fv_is_required,
            false
        )

        val removeSpacesOption = getRemoveSpacesOption(
            getInt(
                R.styleable.FormValidatedView_fv_remove_spaces_option,
                0
            )
        )

        val enableErrorIcon = getBoolean(
            R.styleable.FormValidatedView_fv_enable_error_icon,
            false
        )

        return FormValidatedViewAttributes(
            titleText = titleText,
            hintText = hintText,
            viewType = viewType,
            hideErrorContainer = hideErrorContainer,
            isRequired = isRequired,
            removeSpacesOption = removeSpacesOption,
            enableErrorIcon = enableErrorIcon
        )
    }

    private fun toggleValidationErrorViewVisibility(isVisible: Boolean) {
        binding.formInputErrorLabel.isVisible = isVisible
    }

    fun clearInputFieldFocus() {
        binding.formInputEditText.clearFocus()
    }

    fun getInputForm(): FormInputView {
        return binding.formInputEditText
    }

    fun getText(): String {
        return binding.formInputEditText.text.orEmpty()
    }

    fun getTitleText(): String {
        return binding.titleTextView.text.toString()
    }

    override fun hideValidationContainer() {
        toggleValidationErrorViewVisibility(false)
    }

    fun removeSpaces(option: ValidatedInputRemoveSpacesOption) {
        when (option) {
            ValidatedInputRemoveSpacesOption.ALL -> binding.formInputEditText.removeAllWhitespaces()
            ValidatedInputRemoveSpacesOption.START_END -> binding.formInputEditText.removeSpacesFromStartAndEnd()
            else -> {}
        }
    }

    fun setErrorIcon(enableErrorIcon: Boolean) {
        val editText = binding.formInputEditText

        editText.enableErrorIcon = enableErrorIcon
    }

    fun setFormEnabled(isFormEnabled: Boolean) {
        binding.formInputEditText.isEnabled = isFormEnabled
    }

    fun setImeOptionsType(imeOptions: Int) {
        binding.formInputEditText.setImeOptionsType(imeOptions)
    }

    fun setInputEditTextHint(hintText: String) {
        binding.formInputEditText.hint = hintText
    }

    fun setInputEditTextValue(text: String) {
        binding.formInputEditText.text = text
    }

    fun setTitleText(titleText: String) {
        // Blank titles are ignored, so this call cannot clear the title already in the layout.
        if (titleText.isBlank()) {
            return
        }

        binding.titleTextView.text = titleText
    }

    /**
     * Clears and refills the list in place, which discards the validators created from attributes.
     */
    fun setValidatorList(validators: List<LegacyValidator>) {
        this.validators.clear()
        this.validators.addAll(validators)
    }

    override fun showValidationError(errorMessage: String?) {
        binding.run {
            formInputEditText.setErrorState()
            formInputErrorLabel.text = errorMessage

            toggleValidationErrorViewVisibility(true)
        }
    }

    override fun validate(): Boolean {
        // With no validators the result is true and validationState is left as it was, so it can
        // stay UNDEFINED.
        if (validators.isEmpty()) {
            return true
        }

        // The sequence is lazy, so validators after the first Failed result are never run, and the
        // text is read again for each validator.
        val errorMessage =
            validators.asSequence().map { it.validate(binding.formInputEditText.text.orEmpty()) }
                .filterIsInstance(
                    LegacyValidationResult.Failed::class.java
                ).firstOrNull()

        return run {
            when (errorMessage) {
                // null means every validator passed.
                null -> {
                    validationState = FormInputValidationState.VALID
                    hideValidationContainer()

                    binding.apply {
                        formInputEditText.setCorrectValidState()
                    }

                    true
                }

                else -> {
                    validationState = FormInputValidationState.INVALID
                    showValidationError(errorMessage.message)

                    false
                }
            }
        }
    }

    /**
     * Declared in the same order as the integers mapped in getViewType.
     */
    enum class ValidatedInputViewType { NORMAL, EMAIL, NUMBER }

    /**
     * Declared in the same order as the integers mapped in getRemoveSpacesOption.
     */
    enum class ValidatedInputRemoveSpacesOption { NONE, START_END, ALL }
}
