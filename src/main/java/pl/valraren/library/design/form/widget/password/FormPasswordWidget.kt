/*
 * Declares an empty password widget class with no members.
 */
package pl.valraren.library.design.form.widget.password

class FormPasswordWidget
