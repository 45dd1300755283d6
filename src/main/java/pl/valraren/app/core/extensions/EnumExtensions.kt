/*
 * Looks up an enum constant by name, returning null instead of throwing.
 */
package pl.valraren.app.core.extensions

inline fun <reified T: Enum<T>> valueOfOrNull(string: String): T? {
    return try {
        enumValueOf<T>(string)
    } catch (ex: Exception) {
        null
    }
}
