/*
 * Checks a registration response and returns nothing on success. A null status throws
 * IllegalStateException, and USER_ALREADY_USED throws UsernameAlreadyTakenException.
 */
package pl.valraren.library.repositories.data.mapper.accountregistration

import pl.valraren.library.repositories.data.exception.GeneralException
import pl.valraren.library.repositories.data.exception.UsernameAlreadyTakenException
import pl.valraren.library.repositories.data.model.accountregistration.RegisterAccountResponse

fun RegisterAccountResponse.toDomain() {
    when (status ?: throw IllegalStateException("Status cannot be null.")) {
        RegisterAccountResponse.Status.SUCCESS -> Unit
        RegisterAccountResponse.Status.USER_ALREADY_USED -> throw UsernameAlreadyTakenException()
        // The other five statuses all become one GeneralException whose message is the status name
        // plus " occurred.", so BAD_PASSWORD gives "BAD_PASSWORD occurred." Callers can tell these
        // cases apart only by that text.
        RegisterAccountResponse.Status.BAD_PASSWORD,
        RegisterAccountResponse.Status.BAD_EMAIL,
        RegisterAccountResponse.Status.MISSING_CONFIRMATIONS,
        RegisterAccountResponse.Status.INVALID_CONFIRMATIONS,
        RegisterAccountResponse.Status.ERROR ->
            throw GeneralException("${status.name} occurred.")
    }
}
