/*
 * Holds an order-creation result as an error flag and message, a status string and nested
 * transaction details, each of which may be null.
 */
package pl.valraren.library.repositories.data.model

data class PayuOrderCreateResponseData(
    val error: Boolean? = null,
    val errorMessage: String? = null,
    val payuTransactionInformationData: PayuTransactionInformationData? = null,
    val status: String? = null
)
