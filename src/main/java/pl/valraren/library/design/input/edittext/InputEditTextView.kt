/*
 * Wraps an EditText between optional start and end icons and drives its look from
 * InputEditTextState. Each state supplies a background, a text color and an icon tint, and a
 * Disabled state also turns off the field, both icons and the container. Construction reads the
 * XML attributes (or falls back to defaults) and installs a focus listener that switches between
 * Focused and Default. It then applies the attributes through init. The setters for heights, input
 * type, IME options and max length ignore out-of-range values, so unset attributes keep the
 * EditText's own settings.
 */
package pl.valraren.library.design.input.edittext

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignInputEditTextViewBinding
import pl.valraren.library.design.input.edittext.model.InputEditTextAttrs
import pl.valraren.library.design.input.edittext.model.InputEditTextState
import pl.valraren.library.design.input.extensions.obtainInputEditTextAttributes

class InputEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DesignInputEditTextViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var text: String? = null
    private var hint: String? = null

    private var editTextEnabled = true

    init {
        // Without XML attributes the default InputEditTextAttrs are used, so a view built in code
        // still goes through init.
        val inputEditTextAttributes = attrs?.obtainInputEditTextAttributes(context) ?: InputEditTextAttrs()
        // The focus listener is installed before init, so state-driven styling reacts to focus
        // from the start; init then applies Default or Disabled.
        setEditTextOnFocusChangeListener()
        init(inputEditTextAttributes)

        binding.editText.enableScrolling()
    }

    private fun EditText.enableScrolling() {
        setOnTouchListener { scrollView, event ->
            // Keep the parent from intercepting touches so the text itself can scroll
            scrollView.parent.requestDisallowInterceptTouchEvent(true)
            // Masking strips the pointer-index bits, so the comparison also holds for multi-touch
            // events.
            val actionCode = event.action and MotionEvent.ACTION_MASK
            if (actionCode == MotionEvent.ACTION_SCROLL) {
                scrollView.parent.requestDisallowInterceptTouchEvent(false)
            } else {
                performClick()
            }

            // Returning false leaves the event unconsumed, so the EditText still handles cursor
            // placement, selection and its own scrolling.
            false
        }
    }

    /**
     * Mirrors the enabled flag onto the field, both icons and this container, and makes the
     * container unfocusable while disabled.
     */
    private fun setEditTextEnabled(value: Boolean) {
        editTextEnabled = value

        binding.editText.isEnabled = value
        binding.startIcon.isEnabled = value
        binding.endIcon.isEnabled = value
        isEnabled = value
        isFocusable = value
    }

    private fun setIconsTint(iconColorResId: Int) {
        // Resolves the color resource against the current theme, so themed color resources pick
        // the right variant.
        val iconTint = ResourcesCompat.getColor(context.resources, iconColorResId, context.theme)
        binding.startIcon.setColorFilter(iconTint)
        binding.endIcon.setColorFilter(iconTint)
    }

    private fun setInputTextColor(textColorResId: Int) {
        val inputTextColor = ResourcesCompat.getColor(context.resources, textColorResId, context.theme)
        binding.editText.setTextColor(inputTextColor)
    }

    fun addTextChangedListener(listener: TextWatcher) = binding.editText.addTextChangedListener(listener)

    fun getHint(): String? = hint

    /**
     * Reads the live EditText content, so it reflects what the user typed, unlike the text field,
     * which holds only the last value passed to setText.
     */
    fun getText(): String? = binding.editText.text.toString()

    fun init(attrs: InputEditTextAttrs) {
        setText(attrs.text)
        setHint(attrs.hint)

        setEditTextMinHeight(attrs.minHeight)
        setEditTextMaxHeight(attrs.maxHeight)

        setStartIcon(attrs.startIcon)
        setEndIcon(attrs.endIcon)
        setInputState(if (attrs.isEnabled) InputEditTextState.Default() else InputEditTextState.Disabled())
        setInputType(attrs.inputType)
        setImeOptions(attrs.imeOptions)
        setMaxLength(attrs.maxLength)
    }

    fun moveCursorToEnd() {
        // Placing the selection at the text length puts the cursor after the last character; for
        // "abc" it lands at index 3.
        binding.editText.setSelection(binding.editText.length())
    }

    fun refreshFont() {
        binding.editText.typeface = ResourcesCompat.getFont(context, R.font.ambit_semi_bold)
    }

    fun setEditTextMaxHeight(maxHeight: Int) {
        if (maxHeight > 0) {
            binding.editText.maxHeight = maxHeight
        }
    }

    fun setEditTextMinHeight(minHeight: Int) {
        if (minHeight > 0) {
            binding.editText.minimumHeight = minHeight
        }
    }

    /**
     * Replaces any earlier focus listener; the state switching is kept, and the caller's listener,
     * if given, runs after the state is applied.
     */
    fun setEditTextOnFocusChangeListener(onFocusChangeListener: View.OnFocusChangeListener? = null) {
        binding.editText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                setInputState(InputEditTextState.Focused())
            } else {
                setInputState(InputEditTextState.Default())
            }
            onFocusChangeListener?.onFocusChange(view, hasFocus)
        }
    }

    fun setEndIcon(icon: Drawable?) {
        if (icon != null) {
            binding.endIcon.visibility = View.VISIBLE
            binding.endIcon.setImageDrawable(icon)
        } else {
            // GONE rather than INVISIBLE, so a missing icon takes no room in the layout;
            // setStartIcon does the same for the start icon.
            binding.endIcon.visibility = View.GONE
        }
    }

    fun setHint(value: String?) {
        hint = value
        binding.editText.hint = value
    }

    fun setImeOptions(imeOptions: Int) {
        if (imeOptions >= 0) {
            binding.editText.imeOptions = imeOptions
        }
    }

    /**
     * All visuals come from the state's inputConfig resource ids, and only the Disabled state
     * turns the field off.
     */
    fun setInputState(inputEditTextState: InputEditTextState) {
        val inputConfig = inputEditTextState.inputConfig
        setEditTextEnabled(inputEditTextState !is InputEditTextState.Disabled)
        setBackgroundResource(inputConfig.backgroundDrawableResId)
        setInputTextColor(inputConfig.textColorResId)
        setIconsTint(inputConfig.iconColorResId)
    }

    fun setInputType(inputType: Int) {
        if (inputType >= 0) {
            binding.editText.inputType = inputType
        }
    }

    fun setMaxLength(maxLength: Int) {
        if (maxLength >= 0) {
            // Replaces every existing input filter with a single length filter: 10 caps input at
            // 10 characters, 0 blocks all input, and a negative value leaves the filters
            // untouched.
            binding.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }
    }

    fun setOnEndIconClickListener(listener: () -> (Unit)) {
        // Each call replaces the previous click listener on the end icon.
        binding.endIcon.setOnClickListener {
            listener.invoke()
        }
    }

    fun setStartIcon(icon: Drawable?) {
        if (icon != null) {
            binding.startIcon.visibility = View.VISIBLE
            binding.startIcon.setImageDrawable(icon)
        } else {
            binding.startIcon.visibility = View.GONE
        }
    }

    fun setText(value: String?) {
        text = value
        binding.editText.setText(text)
    }
}
