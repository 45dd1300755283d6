/*
 * Holds an optional cart details URL string, null when absent.
 */
package pl.valraren.library.repositories.data.model

data class CartDetailsResource(
        val url: String? = null
)
