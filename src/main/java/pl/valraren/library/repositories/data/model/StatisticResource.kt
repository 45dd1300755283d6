/*
 * Holds one statistic: a message and a Type, plus an optional counter and links; each Type's value
 * string repeats its constant name.
 */
package pl.valraren.library.repositories.data.model

data class StatisticResource(
        val message: String,
        val type: Type,
        val counter: Int? = null,
        val links: Array<LinkResource>? = null
) {
    enum class Type(val value: String) {
        HOTEL_VIEWS("HOTEL_VIEWS"),
        RESERVATION("RESERVATION")
    }
}
