package pl.valraren.app.components.forms

/**
 * Form that validates itself and reports its value to a listener
 */
interface StandaloneForm<T>: Form {

    /**
     * Sets the listener notified when values in the form change
     */
    fun setValueListener(resultListener: FormListener<T>)

    /**
     * Toggles visibility of the form's own next-step buttons.
     */
    fun showButtons(showNextButtons: Boolean)

    /**
     * Returns whether the form is valid, optionally showing validation messages to the user.
     */
    fun validate(showMessage: Boolean): Boolean

}
