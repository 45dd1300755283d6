/*
 * Names three kinds of form field value: date, string and picker.
 */
package pl.valraren.library.repositories.data.model

enum class FormDataType {
    DATE,

    STRING,

    PICKER
}
