/*
 * Data binding adapters that expose MessagesInputView to layouts. The input attribute is two-way:
 * bindsInput pushes text into the view and bindsInputListener stores the binding's listener. The
 * view calls that listener after each edit, and binding then reads the new text through
 * inverseInput.
 */
package pl.valraren.feature.inbox.threadmessages.view

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import kotlin.jvm.JvmStatic

@Suppress("TooManyFunctions")
object MessageInputViewBinding {

    @JvmStatic
    @InverseBindingAdapter(attribute = "input")
    fun MessagesInputView.inverseInput() = inputText

    @JvmStatic
    @BindingAdapter("input")
    fun MessagesInputView.bindsInput(text: String) {
        // setInputText ignores text equal to the current value, so the write-back after an edit
        // does not loop.
        setInputText(text)
    }

    @JvmStatic
    @BindingAdapter("inputAttrChanged")
    fun MessagesInputView.bindsInputListener(attrChange: InverseBindingListener) {
        inputTextChangeListener = attrChange
    }

    @JvmStatic
    @BindingAdapter("onSubmitClick")
    fun MessagesInputView.bindsOnSubmitClick(listener: () -> Unit) {
        setOnSubmitClickListener(listener)
    }

    @JvmStatic
    @BindingAdapter("inputMaxLength")
    fun MessagesInputView.bindsInputMaxLength(maxLength: Int) {
        setMaxLength(maxLength)
    }
}
