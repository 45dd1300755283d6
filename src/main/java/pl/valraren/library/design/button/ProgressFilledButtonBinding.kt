/*
 * Data binding adapters for ProgressFilledButton. The showProgress adapter calls showProgress for
 * true and hideProgress for false, so binding false also restores the label and clickability.
 */
package pl.valraren.library.design.button

import androidx.databinding.BindingAdapter

object ProgressFilledButtonBinding {

    @BindingAdapter("progressFilledButton_text")
    @JvmStatic
    fun ProgressFilledButton.bindsText(text: String) {
        buttonText = text
    }

    @BindingAdapter("progressFilledButton_showProgress")
    @JvmStatic
    fun ProgressFilledButton.bindsShowProgress(isProgressVisible: Boolean) {
        if (isProgressVisible) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    @BindingAdapter("progressFilledButton_enabled")
    @JvmStatic
    fun ProgressFilledButton.bindsEnabled(isEnabled: Boolean) {
        setProgressButtonEnabled(isEnabled)
    }
}
