/*
 * String helpers for fallback text, placeholder substitution and Joda date parsing with the app's
 * default formatter, returning null or the receiver instead of throwing.
 */
package pl.valraren.app.core.extensions

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter
import pl.valraren.app.core.Constants

fun String?.inCaseOfNullOrEmpty(text: String): String {
    return if(this.isNullOrEmpty()){
        text
    } else{
        this
    }
}

/**
 * Only the first "{arg}" is replaced, case-sensitively; e.g. "Hi {name}" with ("name", "Ann")
 * gives "Hi Ann".
 */
fun String.replaceArgument(arg: String, value: String) = replaceFirst("{$arg}", value, false)

/**
 * Text that does not match the formatter yields null.
 */
fun String.toDateOrNull(formatter: DateTimeFormatter = Constants.DEFAULT_DATE_FORMATTER): DateTime? {
    return try {
        DateTime.parse(this, formatter)
    } catch (e: IllegalArgumentException) {
        null
    }
}

inline fun <T> String?.ifNotNullOrEmpty(action: (String) -> T): T? {
    return when {
        isNullOrEmpty() -> null
        else -> action.invoke(this)
    }
}

fun String.parseDate(formatter: DateTimeFormatter = Constants.DEFAULT_DATE_FORMATTER): DateTime? = toDateOrNull(formatter)

/**
 * An area such as "25.50" without its trailing zeros ("25.5"); text that is no number stays as it
 * is.
 */
fun String.formatArea(): String = toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString() ?: this
