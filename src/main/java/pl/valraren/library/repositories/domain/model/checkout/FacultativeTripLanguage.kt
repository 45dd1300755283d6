/*
 * Immutable value pairing a language code with its display name.
 */
package pl.valraren.library.repositories.domain.model.checkout

data class FacultativeTripLanguage(
    val code: String,
    val name: String,
)
