/*
 * Carries either a deep link or an error; both are nullable, and nothing prevents both being set.
 */
package pl.valraren.library.repositories.domain.model.deeplink

data class DeeplinkModel(
        val deepLink: String?,
        val error: String?
)
