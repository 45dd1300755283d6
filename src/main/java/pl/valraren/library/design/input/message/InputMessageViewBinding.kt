/*
 * Data binding adapters that make InputMessageView's text a two-way attribute and expose its max
 * length and send click to layout expressions.
 */
package pl.valraren.library.design.input.message

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

object InputMessageViewBinding {

    @BindingAdapter("inputMessage_text")
    @JvmStatic
    fun InputMessageView.bindsInputMessage(text: String) {
        // The equality check stops a loop: setting the text fires the watcher, which notifies
        // binding and would push the same value back again.
        if (text != this.getInputText()) this.setInputText(text)
    }

    @InverseBindingAdapter(attribute = "inputMessage_text")
    @JvmStatic
    fun InputMessageView.inverseInputMessage(): String = this.getInputText()

    @BindingAdapter(value = ["inputMessage_textAttrChanged"])
    @JvmStatic
    fun InputMessageView.bindsInputMessageListener(attrChange: InverseBindingListener) {
        // Binding supplies this listener, and the view calls it on every text change; binding then
        // reads the text through inverseInputMessage.
        setAttrChange(attrChange)
    }

    @BindingAdapter(value = ["android:maxLength"])
    @JvmStatic
    fun InputMessageView.bindsInputMessageMaxLength(maxLength: Int) {
        setEditTextMaxLength(maxLength)
    }

    @BindingAdapter(value = ["inputMessage_onSendButtonClickListener"])
    @JvmStatic
    fun InputMessageView.bindsOnSendButtonClickListener(listener: SendButtonClickListener) {
        setOnSendMessageButtonClickListener {
            listener.onSendButtonClicked(it)
        }
    }

    interface SendButtonClickListener {
        fun onSendButtonClicked(message: String)
    }
}
