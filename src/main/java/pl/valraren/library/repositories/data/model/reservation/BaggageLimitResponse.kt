/*
 * Holds three baggage limits as nullable strings, with no defaults supplied.
 */
package pl.valraren.library.repositories.data.model.reservation

data class BaggageLimitResponse(
    val mainBaggageLimit: String?,
    val carryonBaggageLimit: String?,
    val infantBaggageLimit: String?
)
