/*
 * Lists the three validation outcomes a form input can report.
 */
package pl.valraren.library.design.form.input.model

enum class FormInputValidationState {
    VALID,
    INVALID,
    UNDEFINED,
}
