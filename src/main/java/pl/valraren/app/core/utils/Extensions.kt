/*
 * Extensions over SparseArray, nullable Strings, HTML text and throwing lambdas.
 */
package pl.valraren.app.core.utils

import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import android.util.SparseArray
import pl.valraren.app.core.html.MyTagHandler
import timber.log.Timber

/**
 * Scans values in index order, which is ascending key order, and returns the first match or null;
 * a matching null value looks the same as no match.
 */
inline fun <T> SparseArray<T>.firstOrNull(predicate: (T) -> Boolean): T? {
    for (i in 0 until this.size()) {
        val obj = this.valueAt(i)
        if (predicate(obj)) return obj
    }
    return null
}

/**
 * A null receiver is never among the non-null values, so it yields false.
 */
fun String?.anyOf(vararg values: String): Boolean {
    return this in values
}

fun String.getSpannedFromHtml(): Spanned {
    // An empty string skips HTML parsing and yields an empty SpannedString.
    return if (length == 0) {
        SpannedString("")
    } else {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY, null, MyTagHandler())
    }
}

infix fun String?.ifNullOrEmpty(value: String): String {
    return if (this == null || length == 0) {
        value
    } else {
        this
    }
}

/**
 * Runs the lambda only for its side effects; any Exception (but not an Error) is logged and
 * becomes false.
 */
fun <R> (() -> R).isParsable(): Boolean {
    return try {
        invoke()
        true
    } catch (e: Exception) {
        Timber.e(e, "Not parsable")
        false
    }
}

fun String.fromHtml(): Spanned = getSpannedFromHtml()
