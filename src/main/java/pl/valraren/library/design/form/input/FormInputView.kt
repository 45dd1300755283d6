/*
 * Wraps one EditText and a trailing ImageView in a ConstraintLayout, and passes hint, text, font,
 * selection and input-type settings straight to the EditText. Each state method replaces both the
 * container background and the text color: valid, focused, disabled, correct and error. Focus
 * changes on the EditText switch between the focused and valid looks before any caller listener
 * runs. The image serves as a validation icon only while enableErrorIcon is set.
 */
package pl.valraren.library.design.form.input

import android.content.Context
import android.graphics.Typeface
import android.text.InputType
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignFormInputViewBinding
import pl.valraren.library.design.extensions.color

@Deprecated("See InputEditText")
class FormInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this container; it
     * must be initialized before init, which uses it.
     */
    private val binding = DesignFormInputViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the last non-null resource passed to setImageResource; hiding the image with null
     * leaves it unchanged, so getImageResource can return an icon that is not shown.
     */
    private var imageResource: Int? = null

    /**
     * While false, the state methods never touch the image, so only direct setImageResource calls
     * change it.
     */
    var enableErrorIcon: Boolean = false

    var hint: String? = null
        set(value) {
            field = value
            binding.formInputEditText.hint = value
        }

    /**
     * The getter reads the EditText live; the backing field is only written, never read.
     */
    var text: String? = null
        get() = binding.formInputEditText.text.toString()
        set(value) {
            field = value
            binding.formInputEditText.setText(value)
        }

    /**
     * A null is ignored and keeps the previous color; any later state method, including the
     * focus-driven ones, overwrites the color set here.
     */
    var textColor: Int? = null
        set(value) {
            if (value == null) return
            field = value
            binding.formInputEditText.setTextColor(value)
        }

    var typeface: Typeface? = null
        set(value) {
            if (value == null) return
            field = value
            binding.formInputEditText.typeface = value
        }

    var transformationMethod: TransformationMethod? = null
        set(value) {
            field = value
            binding.formInputEditText.transformationMethod = value
        }

    /**
     * Passed to EditText.setSelection, so it must lie within the current text length.
     */
    var selection: Int? = null
        set(value) {
            if (value == null) return
            field = value
            binding.formInputEditText.setSelection(value)
        }

    var inputType: Int = InputType.TYPE_CLASS_TEXT
        set(value) {
            field = value
            binding.formInputEditText.inputType = value
        }

    init {
        binding.formInputEditText.typeface = ResourcesCompat.getFont(context, R.font.tui)
        // The EditText keeps no saved text across state restoration, so the owner must restore it.
        binding.formInputEditText.isSaveEnabled = false
        isFocusableInTouchMode = true
        isFocusable = true
        isClickable = true

        setValidState()
        // Installs the wrapping focus listener below with an empty callback, so focus styling
        // works even if no caller ever sets one.
        setOnFocusChangeListener { _, _ -> }
    }

    private fun setDisabledState() {
        setBackgroundResource(R.drawable.design_form_input_disabled)
        binding.formInputEditText.setTextColor(
            ResourcesCompat.getColor(resources, R.color.gray, context.theme)
        )
        toggleErrorIconVisibility(null)
    }

    private fun setFocusedState() {
        // mutate keeps changes to this background from reaching other views that share the same
        // drawable.
        background = AppCompatResources.getDrawable(
            context,
            R.drawable.bg_tui_blue_dark_bordered_pale_blue_three_30
        )?.mutate()
        binding.formInputEditText.setTextColor(
            ResourcesCompat.getColor(resources, R.color.text_color_navy_blue, context.theme)
        )
        toggleErrorIconVisibility(null)
    }

    private fun toggleErrorIconVisibility(@DrawableRes resource: Int?) {
        if (!enableErrorIcon) return
        setImageResource(resource)
    }

    /**
     * Re-enabling always returns to the valid look and drops any error or correct state shown
     * before disabling.
     */
    override fun setEnabled(enabled: Boolean) {
        if (enabled) setValidState() else setDisabledState()
        binding.formInputEditText.isEnabled = enabled
        super.setEnabled(enabled)
    }

    fun addTextChangedListener(listener: TextWatcher?) {
        binding.formInputEditText.addTextChangedListener(listener)
    }

    fun getImageResource(): Int? = imageResource

    fun moveCursorToEnd() {
        binding.formInputEditText.apply {
            setSelection(length())
        }
    }

    /**
     * Replacing the text fires any TextWatchers added through addTextChangedListener; for example
     * " a b " becomes "ab".
     */
    fun removeAllWhitespaces() {
        binding.formInputEditText.apply {
            text.filter { !it.isWhitespace() }
                .apply { setText(this) }
        }
    }

    /**
     * Only outer whitespace goes: " a b " becomes "a b".
     */
    fun removeSpacesFromStartAndEnd() {
        binding.formInputEditText.apply {
            setText(text.trimStart().trimEnd().toString())
        }
    }

    fun setCorrectValidState() {
        background = AppCompatResources.getDrawable(
            context, R.drawable.design_form_input_valid
        )?.mutate()
        binding.formInputEditText.setTextColor(
            ResourcesCompat.getColor(resources, R.color.text_color_navy_blue, context.theme)
        )
        toggleErrorIconVisibility(R.drawable.design_form_input_correct_icon)
    }

    fun setErrorState() {
        setBackgroundResource(R.drawable.design_form_input_error)
        binding.formInputEditText.setTextColor(color(R.color.tui_red_dark))
        toggleErrorIconVisibility(R.drawable.design_form_input_error_icon)
    }

    fun setImageOnClickListener(method: () -> Unit) {
        binding.formInputImageView.setOnClickListener {
            method()
        }
    }

    /**
     * A null only hides the image; imageResource keeps its old value.
     */
    fun setImageResource(@DrawableRes resource: Int?) {
        if (resource == null) {
            binding.formInputImageView.visibility = GONE
            return
        }

        imageResource = resource
        binding.formInputImageView.visibility = VISIBLE
        binding.formInputImageView.setImageResource(resource)
    }

    fun setImeOptionsType(imeOptions: Int) {
        binding.formInputEditText.imeOptions = imeOptions
    }

    /**
     * The listener goes on the EditText, not on this container, and the styling runs before the
     * callback, so a state set inside the callback wins; each call replaces the previous listener.
     */
    override fun setOnFocusChangeListener(onFocusChangeListener: OnFocusChangeListener) {
        binding.formInputEditText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) setFocusedState() else setValidState()
            onFocusChangeListener.onFocusChange(view, hasFocus)
        }
    }

    fun setTextSize(unit: Int, size: Float) {
        binding.formInputEditText.setTextSize(unit, size)
    }

    /**
     * Called at init, on focus loss and on enable; the selector drawable supplies the resting
     * look.
     */
    fun setValidState() {
        background = AppCompatResources.getDrawable(
            context, R.drawable.design_new_form_input_selector
        )?.mutate()
        binding.formInputEditText.setTextColor(
            ResourcesCompat.getColor(resources, R.color.text_color_navy_blue, context.theme)
        )
        toggleErrorIconVisibility(null)
    }
}
