/*
 * Data-binding adapters that give inputMultiConditionPassword_text two-way binding: one pushes
 * bound text into the view, one registers the change listener, and one reads the current text
 * back.
 */
package pl.valraren.library.design.input.multiconditionpassword

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

object InputMultiConditionPasswordViewBinding {

    @JvmStatic
    @BindingAdapter("inputMultiConditionPassword_text")
    fun InputMultiConditionPasswordView.bindsInput(text: String) {
        // Text is set only when it differs, so echoing the view's own change back does not reset
        // the text and cursor again.
        if (text != getInputText()) {
            setInputText(text)
        }
    }

    @JvmStatic
    @BindingAdapter("inputMultiConditionPassword_textAttrChanged")
    fun InputMultiConditionPasswordView.bindsInputListener(attrChange: InverseBindingListener) {
        setAttrChange(attrChange)
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "inputMultiConditionPassword_text")
    fun InputMultiConditionPasswordView.inverseInput() = getInputText()
}
