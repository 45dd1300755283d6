package pl.valraren.library.repositories.data.model

/**
 * AdultsResponse
 *
 * @property defaultValue the value of the default number of adults
 * @property maxCount the value of the maximum number of adults
 * @property minCount the value of the minimum number of adults
 */
data class AdultsResponse(
    val defaultValue: Int? = null,
    val maxCount: Int? = null,
    val minCount: Int? = null
)
