/*
 * Message field: an inflated layout with an edit text and a send button that is disabled while the
 * text is blank. Each text change updates the button and notifies an InverseBindingListener, if
 * one is set, so data binding can read back the new text. A send click passes the current text to
 * the caller's lambda. Init applies the XML hint and max length, sets the starting button state,
 * and then attaches the watcher.
 */
package pl.valraren.library.design.input.message

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.InverseBindingListener
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignInputMessageBinding
import pl.valraren.library.design.extensions.use

class InputMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: DesignInputMessageBinding =
        DesignInputMessageBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    private var attrChange: InverseBindingListener? = null

    private fun setHint(hint: String) = binding.inputMessageEditText.setHint(hint)

    private fun setInputMessageTextChangedListener() {
        binding.inputMessageEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Whitespace-only text counts as empty: "  " disables the button, while "a "
                    // enables it.
                    setSendButtonActive(charSequence.toString().isBlank().not())

                    // This runs after the button update. It stays null until setAttrChange is
                    // called, so changes made before binding notify nobody.
                    attrChange?.onChange()
                }

                override fun afterTextChanged(editable: Editable?) {}
            }
        )
    }

    /**
     * Clearing clickable and focusable as well as enabled keeps an inactive button out of both
     * touch and focus.
     */
    private fun setSendButtonActive(isActive: Boolean) {
        with(binding.sendButton) {
            isEnabled = isActive
            isClickable = isActive
            isFocusable = isActive
        }
    }

    /**
     * Null text from the edit text becomes an empty string, so callers never get null.
     */
    fun getInputText(): String = binding.inputMessageEditText.getText()?.toString().orEmpty()

    fun setInputText(text: String?) = binding.inputMessageEditText.setText(text)

    fun setAttrChange(listener: InverseBindingListener) {
        attrChange = listener
    }

    fun setOnSendMessageButtonClickListener(listener: (String) -> Unit) {
        binding.sendButton.setOnClickListener {
            listener.invoke(binding.inputMessageEditText.getText()?.toString().orEmpty())
        }
    }

    fun setEditTextMaxLength(maxLength: Int) = binding.inputMessageEditText.setMaxLength(maxLength)

    init {
        if (attrs != null) {
            attrs.use(context, R.styleable.InputMessage) {
                setHint(it.getString(R.styleable.InputMessage_inputMessage_hint).orEmpty())
                setEditTextMaxLength(it.getInt(R.styleable.InputMessage_android_maxLength, -1))
            }
        }

        // The starting state has to be set here because the watcher is attached only on the next
        // line and never sees text that was already present.
        setSendButtonActive(!binding.inputMessageEditText.getText().isNullOrBlank())
        setInputMessageTextChangedListener()
    }
}
