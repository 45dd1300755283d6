/*
 * Turns an activation-resend response into a plain return or an exception. A null status throws
 * IllegalStateException, SUCCESS returns Unit, and ACCOUNT_ALREADY_ACTIVE throws
 * AccountAlreadyActiveException.
 */
package pl.valraren.library.repositories.data.mapper.accountregistration

import pl.valraren.library.repositories.data.exception.AccountAlreadyActiveException
import pl.valraren.library.repositories.data.exception.GeneralException
import pl.valraren.library.repositories.data.model.accountregistration.ActivationResendResponse

fun ActivationResendResponse.toDomain() {
    when (status ?: throw IllegalStateException("Status cannot be null.")) {
        ActivationResendResponse.Status.SUCCESS -> Unit
        ActivationResendResponse.Status.ACCOUNT_ALREADY_ACTIVE -> throw AccountAlreadyActiveException()
        // ERROR and BAD_EMAIL share one GeneralException whose message names the status, for
        // example "BAD_EMAIL occurred."
        ActivationResendResponse.Status.ERROR, ActivationResendResponse.Status.BAD_EMAIL -> throw GeneralException("${status.name} occurred.")
    }
}
