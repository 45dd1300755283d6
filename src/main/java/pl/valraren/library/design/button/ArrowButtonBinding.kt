/*
 * Data-binding adapters that route the text attribute through ArrowButton.setText(String), so the
 * arrow rule is reapplied, and isEnabled to the view's enabled state.
 */
package pl.valraren.library.design.button

import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

@Suppress("UNUSED")
object ArrowButtonBinding {
    @JvmStatic
    @BindingAdapter("text")
    fun ArrowButton.bindsText(text: String) {
        setText(text)
    }

    @JvmStatic
    @BindingAdapter("isEnabled")
    fun ArrowButton.isEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
    }
}
