/*
 * Exposes the progressVisible and text layout attributes of ProgressArrowButton to data binding by
 * passing each value straight to the view.
 */
package pl.valraren.library.design.button

import androidx.databinding.BindingAdapter

object ProgressArrowButtonBinding {

    @BindingAdapter("progressVisible")
    @JvmStatic
    fun ProgressArrowButton.bindsProgressVisible(isProgressVisible: Boolean) {
        setProgressVisibility(isProgressVisible)
    }

    @BindingAdapter("text")
    @JvmStatic
    fun ProgressArrowButton.bindsText(text: String) {
        buttonText = text
    }
}
