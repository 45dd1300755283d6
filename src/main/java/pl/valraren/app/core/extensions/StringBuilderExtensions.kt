/*
 * Conditional append helpers that return the same builder for chaining; the full appendIf wraps
 * the main text in an optional prefix and suffix, each under its own condition.
 */
package pl.valraren.app.core.extensions

import android.text.TextUtils

fun StringBuilder.appendIf(
        textToAppend: String?,
        condition: Boolean
): StringBuilder {
    return apply {
        if (condition) {
            append(textToAppend)
        }
    }
}

/**
 * The prefix and suffix go in only when the text is non-empty, and each only if it is non-empty
 * itself; e.g. text "b" with before ", " gives ", b".
 */
fun StringBuilder.appendIfNotEmpty(
        textToAppend: String?,
        appendBefore: String? = null,
        appendAfter: String? = null
): StringBuilder {

    appendIf(
            textToAppend = textToAppend,
            appendBefore = appendBefore,
            appendAfter = appendAfter,
            condition = !TextUtils.isEmpty(textToAppend)
    )

    return this
}

/**
 * Skips the append when nothing has been written yet, so separator-like text never leads the
 * result.
 */
fun StringBuilder.appendIfBuilderNotEmpty(
        textToAppend: String?
): StringBuilder {

    if (isNotEmpty()) {
        appendIfNotEmpty(textToAppend)
    }

    return this
}

fun StringBuilder.appendIf(
        textToAppend: String? = null,
        appendBefore: String? = null,
        appendAfter: String? = null,
        condition: Boolean,
        conditionBefore: Boolean = !TextUtils.isEmpty(appendBefore),
        conditionAfter: Boolean = !TextUtils.isEmpty(appendAfter)
): StringBuilder {
    return apply {
        if (condition && conditionBefore) {
            this.append(appendBefore)
        }
        // The suffix depends on the helper's result, so it is never added when condition is false,
        // even if conditionAfter is true.
        if (appendIfInternal(textToAppend, condition) && conditionAfter) {
            this.append(appendAfter)
        }
    }
}

private fun StringBuilder.appendIfInternal(
        textToAppend: String?,
        condition: Boolean
): Boolean {
    if (condition) {
        this.append(textToAppend)
        return true
    }
    return false
}

@Deprecated(
    message = "Please, use a constant",
    replaceWith = ReplaceWith("\"\"")
)
fun emptyString() = ""

fun emptyText() = emptyString()
