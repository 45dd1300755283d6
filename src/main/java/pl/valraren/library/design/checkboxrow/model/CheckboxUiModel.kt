/*
 * Describes one checkbox with its label, checked and required flags, and a NORMAL or ERROR state.
 */
package pl.valraren.library.design.checkboxrow.model

/**
 * Since isChecked is a var, toggling it changes this instance's equals and hashCode results.
 */
data class CheckboxUiModel(
    val id: Int,
    val name: String,
    val text: String,
    var isChecked: Boolean = false,
    val isRequired: Boolean,
    val state: State = State.NORMAL,
) {
    enum class State {
        NORMAL, ERROR;
    }
}
