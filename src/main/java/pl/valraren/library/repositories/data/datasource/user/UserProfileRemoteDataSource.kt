/*
 * Wraps the secured API for three account actions: loading the profile, removing the account and
 * updating MFA settings. getProfile maps the response straight to the domain UserProfile.
 * removeAccount turns the server's status into success or an exception. updateMfa builds a request
 * from a domain auth code type and an optional phone number.
 */
package pl.valraren.library.repositories.data.datasource.user

import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi
import pl.valraren.library.repositories.data.exception.RemovePasswordException
import pl.valraren.library.repositories.data.mapper.toDomain
import pl.valraren.library.repositories.data.mapper.toRequestResponse
import pl.valraren.library.repositories.data.model.RemoveAccountResponse
import pl.valraren.library.repositories.data.model.user.UpdateCustomerMfaRequest
import pl.valraren.library.repositories.domain.model.login.AuthCodeType
import pl.valraren.library.repositories.domain.model.user.UserProfile

@Singleton
class UserProfileRemoteDataSource @Inject constructor(
    private val api: MyTuiSecuredApi
) {
    suspend fun getProfile(): UserProfile {
        val response = api.getProfile()
        return response.toDomain()
    }

    suspend fun removeAccount() {
        val response = api.removeAccount()
        // Only SUCCESS returns normally; any other status throws RemovePasswordException, so
        // callers can treat a normal return as a confirmed removal.
        when (response.status) {
            RemoveAccountResponse.Status.SUCCESS -> {}
            else -> throw RemovePasswordException()
        }
    }

    suspend fun updateMfa(authCodeType: AuthCodeType, contactPhoneNumber: String) {
        val authCodeTypeResponse = authCodeType.toRequestResponse()
        // A blank number, for example "" or "  ", becomes null, so the request carries no phone at
        // all. Any non-blank value is sent as it is, without trimming.
        val contactPhone = contactPhoneNumber.takeIf(String::isNotBlank)
        val request = UpdateCustomerMfaRequest(authCodeTypeResponse, contactPhone)
        // The call's return value is not read, so a failure shows up only if the API call throws.
        api.updateCustomerMfa(request)
    }
}
