/*
 * Helpers for links in text and views. They pull a query value out of a URL string, build a
 * clickable HTML link, and rewrite the spans of a TextView's text so links are drawn without
 * underline. Each rewrite removes a span and sets a replacement over the same start and end, so
 * the link stays clickable. openUrl starts a view intent only when some app can handle it.
 */
package com.syveza.tui.utils

import pl.valraren.app.components.utils.getSpannedTextFromHtml
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.syveza.tui.R as AppResources
import org.bluecabin.textoo.impl.ClickableSpanWrapper
import scala.Function1
import timber.log.Timber
import java.lang.reflect.Field

fun extractQueryValue(checkInVideoUrl: String): String {
    // Returns everything after the first equals sign, so a?v=abc&t=5 gives abc&t=5. Without an
    // equals sign, indexOf returns -1, so the whole string comes back.
    return checkInVideoUrl.substring(checkInVideoUrl.indexOf("=") + 1)
}

/**
 * The url fills both arguments of the html_link_format string, which is then parsed into a
 * Spanned.
 */
fun createLinkText(context: Context, url: String): Spanned = getSpannedTextFromHtml(
    context.resources.getString(
        AppResources.string.html_link_format,
        url,
        url
    )
)

fun removeLinkUnderlines(textView: TextView) {
    val s = textView.text
    // Only SpannableString text is rewritten; any other CharSequence type is left as it is.
    if (s is SpannableString) {
        val string = s
        for (u in string.getSpans(0, textView.length(), URLSpan::class.java)) {
            val start = string.getSpanStart(u)
            val end = string.getSpanEnd(u)
            string.removeSpan(u)
            string.setSpan(object : URLSpan(u.url) {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, start, end, 0)
        }
    }
}

/**
 * Workaround to prevent specific clickable links from being underlined.
 * Replaces textoo's ClickableSpanWrapper spans with spans drawn without underline.
 */
fun replaceClickableSpans(textView: TextView) {
    // The wrapped span and click handler are read by reflection from textoo's
    // ClickableSpanWrapper. If either field is missing, the error is logged and the text is left
    // untouched.
    val wrappedField: Field
    val handleClickField: Field
    try {
        wrappedField = ClickableSpanWrapper::class.java.getDeclaredField("wrapped")
        handleClickField = ClickableSpanWrapper::class.java.getDeclaredField("handleClick")
        wrappedField.isAccessible = true
        handleClickField.isAccessible = true
    } catch (e: NoSuchFieldException) {
        Timber.e(e)
        return
    }

    // The text must be a SpannableString, or this cast throws ClassCastException.
    val string = textView.text as SpannableString
    for (clickableSpanWrapper in string.getSpans(0, textView.length(), ClickableSpanWrapper::class.java)) {
        try {
            val start = string.getSpanStart(clickableSpanWrapper)
            val end = string.getSpanEnd(clickableSpanWrapper)
            // An access failure is logged and stops processing of the remaining spans.
            string.removeSpan(clickableSpanWrapper)
            val clickableSpan = wrappedField.get(clickableSpanWrapper) as ClickableSpan
            val handleClick = handleClickField.get(clickableSpanWrapper) as Function1<View, Any>
            string.setSpan(HandledClickableSpan(clickableSpan, handleClick), start, end, 0)
        } catch (e: IllegalAccessException) {
            Timber.e(e)
            break
        }
    }
}

fun openUrl(context: Context, url: String) {
    val openUrlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // With no activity to handle the intent, the call silently does nothing.
    if (openUrlIntent.resolveActivity(context.packageManager) != null) {
        context.startActivity(openUrlIntent)
    }
}
