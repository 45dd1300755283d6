/*
 * One title option of the profile form: its code and its name.
 */
package pl.valraren.library.repositories.data.model.customer

data class SupportedTitleResponse(
    val code: String? = null,
    val name: String? = null
)
