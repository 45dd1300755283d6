/*
 * A form whose widgets are built from a list of FormWidgetModel, which can report and request
 * validation and returns its entered values keyed by string.
 */
package pl.valraren.library.design.form

import androidx.fragment.app.FragmentManager

import pl.valraren.library.design.form.widget.FormWidgetModel

interface DynamicForm {
    fun fetchData(): Map<String, String?>
    fun renderView(model: List<FormWidgetModel>)
    fun setFragmentManager(fragmentManager: FragmentManager?)
    fun isValid(): Boolean
    fun requestValidation()
    fun setTitle(title: String)
}
