/*
 * Asks the authorization API to send a password reminder for an email address, then maps the
 * status in its reply to a normal return or to an exception for each failure reason.
 */
package pl.valraren.library.repositories.data.datasource.password

import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.library.repositories.data.api.MyTuiAuthorizationApi
import pl.valraren.library.repositories.data.exception.AccountDisabledException
import pl.valraren.library.repositories.data.exception.BadEmailException
import pl.valraren.library.repositories.data.exception.RemindPasswordStatusIsErrorException
import pl.valraren.library.repositories.data.exception.UserNotFoundException
import pl.valraren.library.repositories.data.model.remindpassword.RemindPasswordRequest
import pl.valraren.library.repositories.data.model.remindpassword.RemindPasswordResponse

@Singleton
class RemindPasswordRemoteDataSource @Inject constructor(
    private val myTuiApi: MyTuiAuthorizationApi
) {

    suspend fun remindPassword(email: String) {
        // The email is passed on as given, with no format check here, so a malformed address shows
        // up only as the BAD_EMAIL status.
        val response = myTuiApi.remindPassword(RemindPasswordRequest(email))
        // Only SUCCESS returns normally; every other status throws.
        when (response.status) {
            RemindPasswordResponse.Status.SUCCESS -> Unit
            RemindPasswordResponse.Status.BAD_EMAIL -> throw BadEmailException()
            RemindPasswordResponse.Status.USER_NOT_FOUND -> throw UserNotFoundException()
            RemindPasswordResponse.Status.ACCOUNT_DISABLED -> throw AccountDisabledException()
            // A generic ERROR status still raises its own exception type, so callers can tell it
            // apart from the specific rejections above.
            RemindPasswordResponse.Status.ERROR -> throw RemindPasswordStatusIsErrorException()
        }
    }
}
