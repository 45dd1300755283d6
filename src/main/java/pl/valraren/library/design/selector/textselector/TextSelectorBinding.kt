/*
 * Exposes the selector's click listener and text as data binding attributes in layout XML, each
 * adapter calling the matching TextSelector setter.
 */
package pl.valraren.library.design.selector.textselector

import androidx.databinding.BindingAdapter

object TextSelectorBinding {

    @JvmStatic
    @BindingAdapter(value = ["selector_onTextSelectorClickListener"])
    fun TextSelector.bindsSetOnTextSelectorClickListener(
        listener: () -> Unit
    ) {
        setOnTextSelectorClickListener(listener)
    }

    @JvmStatic
    @BindingAdapter(value = ["selector_text"])
    fun TextSelector.bindsTextSelectorText(text: String) {
        setText(text)
    }
}
