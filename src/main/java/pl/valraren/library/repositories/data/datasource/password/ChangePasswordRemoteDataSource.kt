/*
 * Sends the old and new password to the secured API and turns the status in its reply into either
 * a normal return or a specific exception. Callers learn each rejection reason from the exception
 * type, so success is signalled only by the absence of a throw.
 */
package pl.valraren.library.repositories.data.datasource.password

import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi
import pl.valraren.library.repositories.data.exception.BadPasswordException
import pl.valraren.library.repositories.data.exception.PasswordMismatchException
import pl.valraren.library.repositories.data.exception.SamePasswordException
import pl.valraren.library.repositories.data.exception.UpdatePasswordStatusIsErrorException
import pl.valraren.library.repositories.data.exception.UpdatePasswordStatusIsNullException
import pl.valraren.library.repositories.data.exception.UserNotLoggedInException
import pl.valraren.library.repositories.data.model.UpdatePasswordRequest
import pl.valraren.library.repositories.data.model.UpdatePasswordResponse
import pl.valraren.library.repositories.domain.model.changepassword.ChangePasswordModel

@Singleton
class ChangePasswordRemoteDataSource @Inject constructor(
    private val myTuiSecuredApi: MyTuiSecuredApi
) {

    /**
     * Suspends until the API call finishes; an exception thrown by that call leaves this method
     * before any status is examined.
     */
    suspend fun changePassword(changePasswordModel: ChangePasswordModel) {
        val response = myTuiSecuredApi.changePassword(
            UpdatePasswordRequest(
                newPassword = changePasswordModel.newPassword,
                oldPassword = changePasswordModel.oldPassword
            )
        )
        // Only SUCCESS returns normally; every other listed status throws its own exception type,
        // so callers can react to each rejection separately.
        when (response.status) {
            UpdatePasswordResponse.Status.SUCCESS -> Unit
            UpdatePasswordResponse.Status.PASSWORD_MISMATCH -> throw PasswordMismatchException()
            UpdatePasswordResponse.Status.SAME_PASSWORD -> throw SamePasswordException()
            UpdatePasswordResponse.Status.NOT_LOGGED_IN -> throw UserNotLoggedInException()
            UpdatePasswordResponse.Status.BAD_PASSWORD -> throw BadPasswordException()
            UpdatePasswordResponse.Status.ERROR -> throw UpdatePasswordStatusIsErrorException()
            // A reply that carries no status is treated as a failure, not as a success.
            null -> throw UpdatePasswordStatusIsNullException()
        }
    }

}
