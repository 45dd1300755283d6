package pl.valraren.feature.checkout.userdata.model

/**
 * State of one text field of a checkout user data form. A disabled field shows a value the user
 * cannot change (e.g. a child's birth date fixed by the search).
 */
data class TextFieldUiModel(
    val value: String = "",
    val enabled: Boolean = true,
    val isError: Boolean = false,
    val errorMessage: String? = null,
)
