package pl.valraren.library.repositories

import pl.valraren.library.repositories.domain.model.accountregistration.Confirmation
import pl.valraren.library.repositories.domain.model.login.AuthCodeType

interface AccountRegistrationRepository {

    suspend fun getRegistrationConfirmations(): List<Confirmation>

    suspend fun registerAccount(
        email: String,
        password: String,
        authCodeType: AuthCodeType,
        phoneNumber: String,
        confirmationNames: List<String>
    )

    suspend fun resendActivationLink(email: String)
}
