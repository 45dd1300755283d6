package pl.valraren.library.design

/**
 * Validation state of a form item: not checked yet, valid, or failed with a message to show.
 */
sealed class ValidationStatus {
    object Initial : ValidationStatus()

    object Valid : ValidationStatus()

    data class Failed(val errorMessage: String) : ValidationStatus()
}
