/*
 * Wraps one nullable url; it has no default, so it must be passed explicitly.
 */
package pl.valraren.library.repositories.data.model.reservation

data class SurveyResponse(
    val url: String?
)
