/*
 * Wraps a titled text input with an error line, an action button and an optional character
 * counter, and validates the text against a list of ValidationCondition. Each validation uses an
 * EditTextValidator built fresh from the current required flag and conditions. Construction
 * inflates the field and reads the required flag, input type and minimum lines from the
 * formViewStyle attributes. Titles, hints and conditions arrive later through applyLabels. Only
 * while the input is enabled and live validation is on does applyLabels attach a watcher that
 * clears errors on every edit and a focus listener that tidies and validates the text when focus
 * leaves. clearValidationError, showValid and showValidationError switch the title colour, input
 * state and error line between the default, valid and error looks.
 */
package com.syveza.tui.ui.payment

import validation.ValidationCondition
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.FormFieldBinding
import com.syveza.tui.extensions.setTextValue
import com.syveza.tui.payments.FormFieldView
import com.syveza.tui.payments.validator.EditTextValidator
import com.syveza.tui.payments.validator.Validator
import com.syveza.tui.utils.UiUtils.postUpdateEvent
import java.util.Locale
import kotlin.collections.emptyList
import pl.valraren.library.design.R
import pl.valraren.library.design.form.input.FormTextView

// binding names this file reads for the generated binding's fields
private val FormFieldBinding.formErrorView get() = errorView
private val FormFieldBinding.formTextView get() = textInput
private val FormFieldBinding.titleTextView get() = titleView
private val FormFieldBinding.messageCounterOutOfTextView get() = subtitleView
private val FormFieldBinding.tooltipImageButton get() = actionButton

open class ValidatedEditTextLayout : LinearLayout, FormFieldView {
    /**
     * The layout must be inflated before readAttributes runs, because readAttributes writes to the
     * inflated input. Live validation starts switched on.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = FormFieldBinding.inflate(LayoutInflater.from(context), this, true)
        liveValidation = true
        readAttributes(context, attrs)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    private val binding: FormFieldBinding
    private var required = false
    /**
     * No length filter is installed until setMaxLength; the counter also shows this value as its
     * upper bound.
     */
    private var maxLength: Int = Integer.MAX_VALUE

    /**
     * The constructor sets this to true. setTitleAndHint clears it, and from then on applyLabels
     * attaches no listeners.
     */
    private var liveValidation: Boolean
    private fun attachFocusListener(
        binding: FormFieldBinding,
        validateEmpty: Boolean,
    ) {
        binding.formTextView.setOnFocusChangeListener { view: View?, hasFocus: Boolean ->
            onFocusChanged(binding, validateEmpty, this, view, hasFocus)
        }
    }

    /**
     * Runs only when focus is lost. It cleans up the text, then validates and shows a message when
     * the rules below allow it.
     */
    private fun onFocusChanged(
        binding: FormFieldBinding,
        validateEmpty: Boolean,
        layout: ValidatedEditTextLayout,
        view: View?,
        hasFocus: Boolean,
    ) {
        if (hasFocus) return
        // Captured before the cleanup below, so the checks that follow see the untrimmed text. For
        // example, a text field holding three spaces is cleared, yet text still counts as
        // non-empty.
        val text = binding.formTextView.text

        // Phone numbers lose all whitespace; other input is only cleared when it is blank
        if (binding.formTextView.inputType != InputType.TYPE_CLASS_PHONE) {
            // Characters at or below the space code count as blank, so spaces, tabs and newlines
            // alone empty the field.
            if (text.trim { it <= ' ' }.isEmpty()) {
                binding.formTextView.setText("")
            }
        } else {
            // Removes every whitespace character, for example "12 34" becomes "1234".
            binding.formTextView.setText(text.replace("\\s".toRegex(), ""))
        }
        // A message may show for a required field, for non-empty text when validateEmpty is set,
        // or for non-empty text with at least one condition. A null conditions list counts the
        // same as an empty one.
        val showMessage = (validateEmpty && text.isNotEmpty()) || layout.required ||
            (text.isNotEmpty() && !layout.conditions.isNullOrEmpty())
        layout.getFormViewItemValidator().validate(showMessage)
        postUpdateEvent()
        // An optional field whose message may show loses its placeholder.
        if (!layout.required && showMessage) {
            binding.formTextView.setPlaceholder("")
        }
    }

    /**
     * Each call adds another watcher, so repeated applyLabels calls stack them.
     */
    private fun attachTextWatcher(binding: FormFieldBinding) {
        binding.formTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Clears any shown error before each edit, so an error lasts only until the user
                // types again.
                clearValidationError()
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // not implemented
            }

            override fun afterTextChanged(editable: Editable) {
                postUpdateEvent()
            }
        })
    }

    /**
     * Returns true only for IME_ACTION_NEXT after moving focus to the given view. For other
     * actions it returns false, which leaves them to default handling.
     */
    private fun onEditorAction(view: View, v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            view.requestFocus()
            handled = true
        }
        return handled
    }

    private var conditions: List<ValidationCondition>? = null
    /**
     * With no attributes set, the defaults are not required, TYPE_CLASS_TEXT with CAP_WORDS, and
     * one minimum line.
     */
    private fun readAttributes(
        context: Context,
        attrs: AttributeSet?,
    ) {
        val a = context.theme.obtainStyledAttributes(
            attrs, AppResources.styleable.formViewStyle, 0, 0)
        try {
            required = a.getBoolean(AppResources.styleable.formViewStyle_required, false)
            // Changing the input type resets the typeface, so it is restored afterwards
            val typeface: Typeface = binding.formTextView.designFormEditText.typeface
            val input = a.getInteger(
                AppResources.styleable.formViewStyle_android_inputType,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            )
            binding.formTextView.inputType = input
            binding.formTextView.designFormEditText.typeface = typeface
            binding.formTextView.designFormEditText.minLines =
                a.getInt(AppResources.styleable.formViewStyle_android_minLines, 1)
        } finally {
            // Runs even if a read throws, so the TypedArray is always returned.
            a.recycle()
        }
    }

    override fun clearValidationError() {
        binding.titleTextView.setTextColor(ResourcesCompat.getColor(resources, R.color.text_color_navy_blue, context.theme))
        binding.formTextView.defaultState()
        binding.formErrorView.text = ""
        binding.formErrorView.visibility = GONE
    }

    fun addTextWatcher(textWatcher: TextWatcher?) {
        binding.formTextView.addTextChangedListener(textWatcher)
    }

    override fun setEnabled(enabled: Boolean) {
        binding.formTextView.isEnabled = enabled
    }

    fun setTitleVisibility(visibility: Int) {
        binding.titleTextView.visibility = visibility
    }

    /**
     * A null title or hint becomes the text "null" through toString. No conditions are set, and
     * live validation is switched off for good.
     */
    fun setTitleAndHint(title: String?, hint: String?) {
        liveValidation = false
        applyLabels(emptyList(), title.toString(), hint.toString(), false)
    }

    /**
     * The second resource supplies the placeholder text shown as the hint.
     */
    fun setConditionsFromResources(validations: List<ValidationCondition>, fieldTitle: Int, generalErrorRes: Int) {
        val title = context.getString(fieldTitle)
        val hint = context.getString(generalErrorRes)
        setConditionsAndText(validations, title, hint)
    }

    fun setConditionsFromResourcesWithNext(
        conditions: List<ValidationCondition>,
        titleId: Int,
        hintId: Int,
        nextLayout: View?,
    ) {
        val title = context.getString(titleId)
        val hint = context.getString(hintId)
        setConditionsAndTextWithNext(conditions, title, hint, nextLayout)
    }

    open fun setConditionsAndText(conditions: List<ValidationCondition>, title: String, hint: String) {
        applyLabels(conditions, title, hint, true)
    }

    fun setConditionsAndTextWithNext(
        conditions: List<ValidationCondition>, title: String, hint: String?, nextLayout: View?,
    ) {
        setupNextFocus(conditions, title, hint.toString(), true, nextLayout)
    }

    /**
     * The asterisk depends on required at the time of this call, so setRequired must come first.
     * For example, a required field titled "Name" shows "Name*", while an empty title never gets
     * one.
     */
    fun applyLabels(conditions: List<ValidationCondition>, title: String, hint: String, validateEmpty: Boolean) {
        this.conditions = conditions
        val binding: FormFieldBinding = this.binding
        binding.titleTextView.text = title
        binding.formTextView.setPlaceholder(hint)
        if (required && title.isNotEmpty()) {
            binding.titleTextView.text = String.format(Locale.getDefault(), "%s*", binding.titleTextView.text)
        }
        // A field disabled beforehand gets no listeners, even if it is enabled later.
        if (binding.formTextView.isEnabled && liveValidation) {
            attachTextWatcher(binding)
            attachFocusListener(binding, validateEmpty)
        }
    }

    fun setupNextFocus(
        conditions: List<ValidationCondition>, title: String, hint: String, validateEmpty: Boolean, nextLayout: View?,
    ) {
        applyLabels(conditions, title, hint, validateEmpty)
        // Sets the Next action even when nextLayout is null; only the focus jump is skipped in
        // that case.
        binding.formTextView.setImeOptions(EditorInfo.IME_ACTION_NEXT)
        if (nextLayout == null) return
        binding.formTextView.setOnEditorActionListener { textView, actionId, event ->
            this.onEditorAction(
                nextLayout,
                textView,
                actionId,
                event
            )
        }
    }

    /**
     * Replaces the conditions without touching labels or listeners, and accepts null.
     */
    fun setConditions(conditions: List<ValidationCondition>?) {
        this.conditions = conditions
    }

    /**
     * Reads required and conditions at call time, so changes made after applyLabels still apply.
     */
    override fun getFormViewItemValidator(): Validator = EditTextValidator(required, conditions, this)

    override fun showValidationError(error: String?) {
        binding.titleTextView.setTextColor(ResourcesCompat.getColor(resources, R.color.tui_red_dark, context.theme))
        binding.formTextView.errorState()
        binding.formErrorView.setTextValue(error)
    }

    /**
     * Leaves a disabled field's look unchanged.
     */
    override fun showValid() {
        if (!binding.formTextView.isEnabled) return
        binding.titleTextView.setTextColor(ResourcesCompat.getColor(resources, R.color.text_color_navy_blue, context.theme))
        binding.formTextView.validState()
        binding.formErrorView.text = ""
        binding.formErrorView.visibility = GONE
    }

    var text: String
        get() = binding.formTextView.text
        set(value) {
            binding.formTextView.text = value
        }

    fun setImeOptions(imeOptions: Int) {
        binding.formTextView.setImeOptions(imeOptions)
    }

    fun setRequired(required: Boolean) {
        this.required = required
    }

    var inputType: Int
        get() = binding.formTextView.inputType
        set(inputType) {
            binding.formTextView.inputType = inputType
        }

    /**
     * Removes every asterisk and uppercases the first character, for example "name*" becomes
     * "Name". At least one character must remain, because substring(0, 1) throws on an empty
     * string.
     */
    val title: String
        get() {
            val empty = binding.titleTextView.text.toString().replace("*", "")
            return empty.substring(0, 1).uppercase(Locale.ROOT) + empty.substring(1)
        }
    val editText: EditText
        get() = binding.formTextView.designFormEditText
    val formTextView: FormTextView
        get() = binding.formTextView
    val titleTextView: TextView
        get() = binding.titleTextView

    val tooltipImageButton: ImageButton
        get() = binding.tooltipImageButton

    /**
     * Only disables and recolours the input; listeners that are already attached stay in place.
     */
    fun disable() {
        binding.formTextView.isEnabled = false
        binding.formTextView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.special_request_disabled_input_form_background_color
            )
        )
        binding.formTextView.designFormEditText.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.special_request_disabled_input_form_text_color
            )
        )
    }

    override fun validate(showMessage: Boolean): Boolean = getFormViewItemValidator().validate(showMessage)

    fun removeTextWatcher(textWatcher: TextWatcher?) {
        binding.formTextView.removeTextChangedListener(textWatcher)
    }

    /**
     * Replaces all existing input filters with this single length filter.
     */
    fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }

    /**
     * The counter starts at 0 whatever text is already present. Each call adds another watcher.
     */
    fun showCounter() {
        binding.messageCounterOutOfTextView.visibility = VISIBLE
        binding.messageCounterOutOfTextView.text = context.getString(AppResources.string.messageCounterOutOf, 0, maxLength)
        editText.addTextChangedListener( object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Reads maxLength on every change, so a later setMaxLength shows up here. For
                // example, 12 characters with a limit of 200 format as 12 and 200.
                binding.messageCounterOutOfTextView.text =
                    context.getString(AppResources.string.messageCounterOutOf, editText.text.length, maxLength)
            }
        })
    }

    /**
     * Only hides the counter; its watcher keeps updating the text.
     */
    fun hideCounter() {
        binding.messageCounterOutOfTextView.visibility = GONE
    }
}
