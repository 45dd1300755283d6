/*
 * Groups a rating with a description and email; every field is required and non-null.
 */
package pl.valraren.library.repositories.domain.model.rateapp

data class SendRatingModel(
    val description: String,
    val email: String,
    val rating: Int
)
