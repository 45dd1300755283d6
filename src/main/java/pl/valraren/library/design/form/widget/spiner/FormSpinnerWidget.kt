/*
 * Declares an empty spinner widget class with no members.
 */
package pl.valraren.library.design.form.widget.spiner

class FormSpinnerWidget
