/*
 * Gives a spannable text a copy in which every URLSpan is replaced, over the same range and with
 * the same flags, by a span of its own. On a click, that span launches an http link through
 * CustomTabs when CustomTabs reports the url as supported, and otherwise falls back to the usual
 * URLSpan click.
 */
package pl.valraren.library.design.transformation

import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.method.TransformationMethod
import android.text.style.URLSpan
import android.view.View
import pl.valraren.core.customtabs.CustomTabs

/**
 * Makes the web links of a text open in custom tabs where a custom tabs browser can take them;
 * other links (tel:, mailto:) keep their default handling.
 */
class CustomTabsLinkTransformationMethod : TransformationMethod {

    override fun getTransformation(source: CharSequence?, view: View): CharSequence? {
        // Text that is not spannable carries no link spans to swap, so it is returned as it came,
        // null included.
        if (source !is Spannable) return source
        // The swap is made on a copy, so the spans of the source text stay untouched.
        val text = SpannableString(source)
        text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            val flags = text.getSpanFlags(span)
            text.removeSpan(span)
            // Reusing the old start, end and flags keeps the link over exactly the same
            // characters.
            text.setSpan(CustomTabsUrlSpan(span.url), start, end, flags)
        }
        return text
    }

    /**
     * Focus changes need no change to the shown text.
     */
    override fun onFocusChanged(view: View, sourceText: CharSequence, focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) = Unit

    private class CustomTabsUrlSpan(url: String) : URLSpan(url) {
        override fun onClick(widget: View) {
            val customTabs = CustomTabs(widget.context)
            // The "http" prefix also covers https links.
            if (url.startsWith("http") && customTabs.isUrlSupportedByCustomTabs(url)) {
                customTabs.launch(url)
            } else {
                super.onClick(widget)
            }
        }
    }
}
