/*
 * Holds a carrier's code, logo and name, each of which may be null.
 */
package pl.valraren.library.repositories.data.model

data class CharterCarrierResponse(
    val code: String? = null,

    val logo: String? = null,

    val name: String? = null,
)
