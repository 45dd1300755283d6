/*
 * Binding adapters that fill a TextView from a literal string, a string resource with optional
 * format arguments, or HTML. There is also an adapter that applies a text color resource.
 */
package pl.valraren.library.design.binding

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import pl.valraren.library.design.extensions.setHtml

object TextViewBinding {

    @BindingAdapter(value = ["text", "textResId", "params"], requireAll = false)
    @JvmStatic
    fun bindText(textView: TextView, text: String?, @StringRes textResId: Int?, params: List<String>?) {
        // Each case is checked in order, so a non-blank literal string takes precedence over a
        // resource id. A blank string such as " " falls through to the resource id, and a resource
        // id of 0 counts as absent.
        when {
            text.isNullOrBlank().not() -> {
                textView.text = text
            }
            textResId != null && textResId != 0 -> {
                // The params are spread as format arguments. For example, params ["3"] with a
                // resource reading "%1$s items" produces "3 items".
                if (!params.isNullOrEmpty()) {
                    textView.text = textView.context.getString(textResId, *params.toTypedArray())
                } else {
                    textView.setText(textResId)
                }
            }
            else -> {
                // With neither a usable string nor a resource id, the text is set to empty, so
                // earlier content does not stay on the view.
                textView.text = ""
            }
        }
    }

    @BindingAdapter("textColorResId")
    @JvmStatic
    fun bindTextColorResId(textView: TextView, @ColorRes colorResId: Int) {
        val textColor = ContextCompat.getColor(textView.context, colorResId)
        textView.setTextColor(textColor)
    }

    @BindingAdapter("htmlText")
    @JvmStatic
    fun bindsHtmlText(textView: TextView, text: String) {
        // Links in the HTML are rendered but are not made clickable.
        textView.setHtml(text, enableClickableElements = false)
    }

    @BindingAdapter("htmlTextWithClickableLinks")
    @JvmStatic
    fun bindsHtmlTextWithClickableLinks(textView: TextView, text: String) {
        textView.setHtml(text, enableClickableElements = true)
    }
}
