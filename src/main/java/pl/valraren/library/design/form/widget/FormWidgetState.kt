package pl.valraren.library.design.form.widget

/**
 * Validation state of a form widget: not validated yet, valid or invalid.
 */
enum class FormWidgetState {
    UNDEFINED,
    VALID,
    INVALID,
}
