/*
 * One sex option of the profile form: its type and its value.
 */
package pl.valraren.library.repositories.data.model.customer

data class SupportedSexResponse(
    val type: String? = null,
    val value: String? = null
)
