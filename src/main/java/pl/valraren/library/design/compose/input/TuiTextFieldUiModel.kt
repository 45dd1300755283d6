package pl.valraren.library.design.compose.input

/**
 * State of a [TuiTextField]: its text, placeholder, optional label, whether it takes input, and
 * the error it shows.
 */
data class TuiTextFieldUiModel(
    val value: String = "",
    val placeholder: String = "",
    val label: String? = null,
    val enabled: Boolean = true,
    val isError: Boolean = false,
    val errorMessage: String? = null,
)
