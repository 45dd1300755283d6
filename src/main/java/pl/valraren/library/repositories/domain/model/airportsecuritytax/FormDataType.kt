/*
 * Lists three kinds of form input: date, plain string and spinner.
 */
package pl.valraren.library.repositories.domain.model.airportsecuritytax

enum class FormDataType {
    DATE,
    STRING,
    SPINNER
}
