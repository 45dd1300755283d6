/*
 * The outcome of placing an order: a status from the nested enum plus an optional message.
 */
package pl.valraren.library.repositories.data.model

data class PlaceOrderStatusResource(
    val message: String? = null,
    val status: Status? = null
) {
    enum class Status {
        OK,
        ERROR,
        SOLD_OUT,
        PRICE_CHANGED,
    }
}
