/*
 * A view that can show an error message and hide it again.
 */
package pl.valraren.library.design.form.error

interface FormError {
    fun displayError(error: String)

    fun hideError()

}
