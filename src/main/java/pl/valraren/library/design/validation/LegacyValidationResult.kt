/*
 * Outcome of a LegacyValidator: either Success, or Failed carrying the message to show.
 */
package pl.valraren.library.design.validation

sealed class LegacyValidationResult {
    object Success : LegacyValidationResult()

    data class Failed(val message: String) : LegacyValidationResult()
}
