package pl.valraren.app.components.forms

/**
 * Receives every new value a form produces, typed by the form's value type.
 */
interface FormListener<T> {

    /**
     * Triggered when the form value changes
     */
    fun onFormValueChanged(newValue: T)

}
