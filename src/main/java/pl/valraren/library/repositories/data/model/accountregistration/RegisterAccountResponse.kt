/*
 * Registration result whose nullable status picks one of seven outcomes, including missing or
 * invalid confirmations.
 */
package pl.valraren.library.repositories.data.model.accountregistration

data class RegisterAccountResponse(
    val status: Status? = null
) {

    enum class Status {
        SUCCESS,
        USER_ALREADY_USED,
        BAD_PASSWORD,
        BAD_EMAIL,
        ERROR,
        MISSING_CONFIRMATIONS,
        INVALID_CONFIRMATIONS
    }
}
