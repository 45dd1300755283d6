/*
 * Data binding adapters that map layout attributes onto InputView's setters, including two-way
 * binding for input_text. Data binding sets the text through bindsInput and registers its listener
 * through bindsInputListener. It reads edits back through inverseInput whenever InputView reports
 * a text change.
 */
package pl.valraren.library.design.input.inputview

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import kotlin.jvm.JvmStatic

object InputViewBinding {

    @JvmStatic
    @BindingAdapter("android:maxLength")
    fun InputView.bindEditTextMaxLength(maxLength: Int) {
        setEditTextMaxLength(maxLength)
    }

    /**
     * Both attributes must be set for this adapter to apply, because requireAll defaults to true.
     */
    @BindingAdapter(
        value = ["input_helperText", "input_helperTextParams"]
    )
    @JvmStatic
    fun InputView.bindHelperTextResId(
        @StringRes textResId: Int,
        params: List<String>
    ) {
        // The list becomes the format arguments; for a resource with one placeholder and params
        // ["5"], the helper shows the text with 5 inserted.
        val textParams = params.toTypedArray()
        setHelperText(textResId, *textParams)
    }

    @JvmStatic
    @BindingAdapter(value = ["input_onTextChangedListener"])
    fun InputView.bindOnTextChangedListener(listener: TextChangedListener) {
        // The interface method is adapted into the single lambda that InputView keeps, replacing
        // any earlier one.
        setOnTextChangedListener(listener::onTextChanged)
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "input_text")
    fun InputView.inverseInput(): String = inputText

    @JvmStatic
    @BindingAdapter(value = ["input_text"])
    fun InputView.bindsInput(text: String) {
        // Skipping equal text breaks the loop: setting text fires the watcher, which notifies data
        // binding, which pushes the same value back here.
        if (text != inputText) {
            setInputText(text)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["input_textAttrChanged"])
    fun InputView.bindsInputListener(attrChange: InverseBindingListener) {
        setAttrChange(attrChange)
    }

    interface TextChangedListener {
        fun onTextChanged(text: String)
    }
}
