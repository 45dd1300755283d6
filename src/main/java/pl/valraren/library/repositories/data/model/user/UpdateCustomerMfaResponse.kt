/*
 * Holds a nullable status whose only defined value is OK.
 */
package pl.valraren.library.repositories.data.model.user

data class UpdateCustomerMfaResponse(
    val status: Status?
) {
    enum class Status {
        OK
    }
}
