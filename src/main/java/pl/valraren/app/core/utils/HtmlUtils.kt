package pl.valraren.app.core.utils

/** Text helpers of the search filters' labels. */
object HtmlUtils {

    @JvmStatic
    fun containsAnyOf(text: String?, vararg parts: String): Boolean =
        text != null && parts.any { text.contains(it) }

    /** "a, b"; an empty or null part is left out. */
    @JvmStatic
    fun joinNonEmpty(first: String?, second: String?): String =
        listOfNotNull(first, second).filter { it.isNotEmpty() }.joinToString(", ")
}
