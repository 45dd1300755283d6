/*
 * Lists the kinds of input a form field can have.
 */
package pl.valraren.library.repositories.data.model.airportsecuritytax

enum class FormDataTypeResponse {
    DATE,
    STRING,
    PICKER
}
