/*
 * Declares four visual states an input view can switch between.
 */
package pl.valraren.library.design.form.input

@Deprecated("See InputEditText")
interface FormView {
    fun defaultState()

    fun disabledState()

    fun validState()

    fun errorState()
}
