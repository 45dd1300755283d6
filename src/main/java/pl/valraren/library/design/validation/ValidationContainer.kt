package pl.valraren.library.design.validation

/**
 * A view with a place for a validation error message.
 */
interface ValidationContainer {
    fun showValidationError(message: String?)

    fun hideValidationError()
}
