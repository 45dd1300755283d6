/*
 * Returns value, or defaultValue when it is null; an empty string is returned as it is.
 */
package pl.valraren.app.core.utils

object StringUtils {

    @JvmStatic
    fun orDefault(value: String?, defaultValue: String): String = value ?: defaultValue
}
