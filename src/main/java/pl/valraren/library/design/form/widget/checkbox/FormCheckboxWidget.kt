/*
 * Declares a class that has no members or behavior.
 */
package pl.valraren.library.design.form.widget.checkbox

class FormCheckboxWidget
