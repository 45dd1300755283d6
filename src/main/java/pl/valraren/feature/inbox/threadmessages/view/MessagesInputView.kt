/*
 * A custom input bar made of an edit text, a submit image and a length counter, configured from
 * XML attributes and from setters used by data binding. Construction first applies the styled
 * attributes, then installs the text watchers, then sets the initial submit state. Every text
 * change re-evaluates the submit button and the counter, then notifies the two-way binding
 * listener.
 */
package pl.valraren.feature.inbox.threadmessages.view

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.InverseBindingListener
import pl.valraren.app.components.common.extensions.color
import pl.valraren.feature.inbox.databinding.MessagesInputViewBinding
import pl.valraren.library.design.R
import pl.valraren.library.design.extensions.setTintColorResId
import pl.valraren.library.design.form.inputfilters.ExcludeEmojiFilter
import pl.valraren.feature.inbox.R as InboxR

@Suppress("TooManyFunctions")
class MessagesInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: MessagesInputViewBinding =
        MessagesInputViewBinding.inflate(LayoutInflater.from(context), this@MessagesInputView)

    /**
     * Assigned by the inputAttrChanged binding adapter. It is invoked from afterTextChanged so
     * that data binding pulls the new text through inputText.
     */
    internal var inputTextChangeListener: InverseBindingListener? = null

    private var isSubmitBlocked: Boolean = false
    private var maxLength: Int = DEFAULT_MAX_LENGTH
    /**
     * The source of truth for the edit text's filters. Each change rewrites the whole filter array
     * from this list, so the length filter and ExcludeEmojiFilter do not overwrite each other.
     */
    private val inputFilters: ArrayList<InputFilter> = arrayListOf()

    /**
     * Shows the soft keyboard whenever the edit text gains focus, for example after
     * requestInputFocus.
     */
    private val inputOnFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
            context.getSystemService(Context.INPUT_METHOD_SERVICE).let {
                (it as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    init {
        // With no attributes, setAttrValues is skipped. No length filter is installed, and the
        // counter text stays unset until the first edit or setMaxLength call.
        attrs?.let {
            context.theme.obtainStyledAttributes(
                attrs,
                InboxR.styleable.MessagesInputView,
                0, 0
            ).apply {
                setAttrValues(this)
            }
        }
        initInput()
        initSubmit()
    }

    private fun initInput() {
        with(binding.inputEditText) {
            // Reads the edit text itself rather than s, enables submit only for non-empty text and
            // refreshes the counter on every change.
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    setSubmitActive(binding.inputEditText.text.isNotEmpty())
                    updateCounterState()
                }

                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
            })
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    inputTextChangeListener?.onChange()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
            })
            onFocusChangeListener = inputOnFocusChangeListener
        }
    }

    private fun setAttrValues(typedArray: TypedArray) {
        typedArray.getString(InboxR.styleable.MessagesInputView_inputHint)?.let {
            binding.inputEditText.hint = it
        }
        typedArray.getDrawable(InboxR.styleable.MessagesInputView_inputButtonIcon)?.let {
            binding.submitImageView.setImageDrawable(it)
        }

        val isCounterVisible = typedArray.getBoolean(InboxR.styleable.MessagesInputView_counterVisibility, false)
        initCounter(isCounterVisible)

        // Falls back to the current maxLength of 1024, so setMaxLength always installs a
        // LengthFilter when attributes are present.
        val customMaxLength = typedArray.getInt(InboxR.styleable.MessagesInputView_inputMaxLength, maxLength)
        setMaxLength(customMaxLength)

        // 5 lines when the attribute is absent.
        val maxLines = typedArray.getInt(InboxR.styleable.MessagesInputView_inputMaxLines, DEFAULT_MAX_LINES)
        setMaxLines(maxLines)

        val excludeEmojis = typedArray.getBoolean(InboxR.styleable.MessagesInputView_excludeEmojis, false)
        if (excludeEmojis) {
            excludeEmojis()
        }
    }

    private fun setMaxLines(maxLines: Int) {
        binding.inputEditText.maxLines = maxLines
    }

    private fun initSubmit() {
        setSubmitActive(binding.inputEditText.text.isNotEmpty())
    }

    private fun initCounter(isVisible: Boolean) {
        with(binding.counter) {
            visibility = when (isVisible) {
                true -> VISIBLE
                false -> GONE
            }
        }
        updateCounterState()
    }

    /**
     * Formats the current length and the limit into the counter string, for example 12 and 1024,
     * then picks the counter's color.
     */
    private fun updateCounterState() {
        binding.counter.text = context.getString(
            InboxR.string.inbox_thread_messages_input_counter_text,
            binding.inputEditText.text.length,
            maxLength
        )
        binding.counter.setTextColor(context.color(getCounterTexColor()))
    }

    /**
     * Red only when the text exactly reaches the limit: with maxLength 1024, 1023 characters stay
     * silver and 1024 turn red.
     */
    private fun getCounterTexColor() = when (binding.inputEditText.text.length == maxLength) {
        true -> R.color.red
        false -> R.color.silver
    }

    fun requestInputFocus() = binding.inputEditText.requestFocus()

    /**
     * Enables the submit image and tints it navy when active, or silver when not; does nothing
     * while isSubmitBlocked is set.
     */
    private fun setSubmitActive(isActive: Boolean) = with(binding.submitImageView) {
        if (!isSubmitBlocked) {
            isEnabled = isActive
            isClickable = isActive
            isFocusable = isActive
            drawable.setTintColorResId(
                context, if (isActive) R.color.text_color_navy_blue else R.color.silver
            )
        }
    }

    fun setOnSubmitClickListener(listener: () -> Unit) {
        // While the text is empty the image is disabled, so taps on it do not reach this listener.
        binding.submitImageView.setOnClickListener {
            listener.invoke()
        }
    }

    val inputText: String
        get() = binding.inputEditText.text.toString()

    fun setInputText(text: String) {
        // Skipping equal text stops setText from re-firing both watchers and the binding listener
        // for a value binding already holds.
        if (binding.inputEditText.text.toString() != text) {
            binding.inputEditText.setText(text)
        }
    }

    fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength
        binding.inputEditText.apply {
            // Removes the previous LengthFilter before adding the new one, so only one limit
            // applies and other filters are kept. For example, 1024 followed by 500 leaves only
            // LengthFilter(500).
            inputFilters.firstOrNull { it is InputFilter.LengthFilter }?.let { inputFilters.remove(it) }
            inputFilters.add(InputFilter.LengthFilter(maxLength))
            filters = inputFilters.toTypedArray()
        }
        updateCounterState()
    }

    private fun excludeEmojis() {
        // ExcludeEmojiFilter is a single object, so this check keeps it from being added twice.
        if (!inputFilters.contains(ExcludeEmojiFilter)) {
            inputFilters.add(ExcludeEmojiFilter)
            binding.inputEditText.filters = inputFilters.toTypedArray()
        }
    }

    companion object {
        private const val DEFAULT_MAX_LENGTH = 1024
        private const val DEFAULT_MAX_LINES = 5
    }
}
