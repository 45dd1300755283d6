/*
 * Wires InputPasswordView into two-way data binding on inputPassword_text: bound text is pushed
 * into the view, each edit fires the stored listener, and the inverse adapter reads the current
 * text back.
 */
package pl.valraren.library.design.input.password

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import kotlin.jvm.JvmStatic

object InputPasswordViewBinding {

  @JvmStatic
  @BindingAdapter("inputPassword_text")
  fun bindsInput(editText: InputPasswordView, inputText: String) {
    // Skipping equal text stops the view's own edit, echoed back by the binding, from re-setting
    // the text, moving the cursor and looping.
    if (inputText != editText.inputText) {
      editText.setInputText(inputText)
    }
  }

  @JvmStatic
  @BindingAdapter("inputPassword_textAttrChanged")
  fun bindsInputListener(editText: InputPasswordView, textAttrChanged: InverseBindingListener) {
    editText.setAttrChange(textAttrChanged)
  }

  @JvmStatic
  @InverseBindingAdapter(attribute = "inputPassword_text")
  fun inverseInput(editText: InputPasswordView): String {
    return editText.inputText
  }
}
