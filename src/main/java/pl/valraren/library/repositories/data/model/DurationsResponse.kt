/*
 * Pairs a default duration with the list of offered duration options, either possibly null.
 */
package pl.valraren.library.repositories.data.model

data class DurationsResponse(
        val defaultValue: DurationData? = null,
        val options: List<DurationData>? = null
)
