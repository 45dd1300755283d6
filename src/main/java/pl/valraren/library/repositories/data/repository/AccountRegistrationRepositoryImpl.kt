/*
 * Passes the registration calls to the remote data source, building the request bodies on the way.
 * The account request is built from the form values, and the resend request from the email alone.
 * A phone number that is only spaces counts as blank too, so it is sent as null. The class keeps
 * no state of its own.
 */
package pl.valraren.library.repositories.data.repository

import javax.inject.Inject
import pl.valraren.library.repositories.AccountRegistrationRepository
import pl.valraren.library.repositories.data.datasource.accountregistration.AccountRegistrationRemoteDataSource
import pl.valraren.library.repositories.data.mapper.toRequestResponse
import pl.valraren.library.repositories.data.model.ActivationResendRequest
import pl.valraren.library.repositories.data.model.accountregistration.RegisterAccountRequest
import pl.valraren.library.repositories.domain.model.accountregistration.Confirmation
import pl.valraren.library.repositories.domain.model.login.AuthCodeType

/**
 * Internal, so code outside the module reaches it only through AccountRegistrationRepository.
 */
internal class AccountRegistrationRepositoryImpl @Inject constructor(
    private val accountRegistrationRemoteDataSource: AccountRegistrationRemoteDataSource
) : AccountRegistrationRepository {

    /**
     * Returns the confirmation list exactly as the data source gives it, with no filtering or
     * sorting.
     */
    override suspend fun getRegistrationConfirmations(): List<Confirmation> =
        accountRegistrationRemoteDataSource.getRegistrationConfirmations()

    /**
     * An empty phone number is sent as none; the MFA channel goes only when one was chosen.
     */
    override suspend fun registerAccount(
        email: String,
        password: String,
        authCodeType: AuthCodeType,
        phoneNumber: String,
        confirmationNames: List<String>
    ) = accountRegistrationRemoteDataSource.registerAccount(
        RegisterAccountRequest(
            email = email,
            password = password,
            mfaCodeSendType = authCodeType.toRequestResponse(),
            phoneNumber = phoneNumber.takeIf { it.isNotBlank() },
            selectedConfirmations = confirmationNames,
        )
    )

    /**
     * ActivationResendRequest is created with no arguments and its email is set afterwards,
     * because the email is a mutable property rather than a constructor argument.
     */
    override suspend fun resendActivationLink(email: String) =
        accountRegistrationRemoteDataSource.resendActivationLink(
            ActivationResendRequest().apply { this.email = email }
        )
}
