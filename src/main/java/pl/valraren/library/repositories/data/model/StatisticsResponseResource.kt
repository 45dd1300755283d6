/*
 * Wraps optional arrays of links and statistics; each defaults to null when not supplied.
 */
package pl.valraren.library.repositories.data.model

data class StatisticsResponseResource(
        val links: Array<LinkResource>? = null,
        val statistics: Array<StatisticResource>? = null
)
