package pl.valraren.app.components.forms

import android.view.View

/**
 * Contract for a multi-step form whose steps are numbered and advanced after validation.
 */
interface Form {

    /**
     * Sets the form step counter
     *
     * @param count the count that is set to the form
     */
    fun setFormCounter(count: Int)

    /**
     * Validates the form and moves on to the next step
     */
    fun validateAndGoNext(validationCallingView: View)

}
