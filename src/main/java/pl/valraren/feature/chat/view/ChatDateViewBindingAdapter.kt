/*
 * Lets a layout set a TextView's text from either a string or a string resource through data
 * binding.
 */
package pl.valraren.feature.chat.view

import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

internal object ChatDateViewBindingAdapter {

    @JvmStatic
    @BindingAdapter(
        value = [
            "chatDateView_text",
            "chatDateView_textResId",
        ],
        requireAll = false,
    )
    fun TextView.bindsChatDateText(text: String?, @StringRes textResId: Int? = null) {
        // A non-null resource id takes precedence over the string, which may itself be null.
        if (textResId != null) setText(textResId) else setText(text)
    }
}
