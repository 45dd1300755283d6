/*
 * Request body for placing an order, holding only the payment mode data.
 */
package pl.valraren.library.repositories.data.model

data class MyTuiPlaceOrderRequest(
    val paymentModeData: MyTuiPaymentData
)
