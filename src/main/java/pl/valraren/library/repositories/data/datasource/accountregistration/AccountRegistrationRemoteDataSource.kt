package pl.valraren.library.repositories.data.datasource.accountregistration

import javax.inject.Inject
import pl.valraren.library.repositories.data.api.MyTuiApi
import pl.valraren.library.repositories.data.mapper.accountregistration.toDomain
import pl.valraren.library.repositories.data.model.ActivationResendRequest
import pl.valraren.library.repositories.data.model.accountregistration.RegisterAccountRequest
import pl.valraren.library.repositories.domain.model.accountregistration.Confirmation

class AccountRegistrationRemoteDataSource @Inject constructor(
    private val myTuiApi: MyTuiApi
) {
    suspend fun getRegistrationConfirmations(): List<Confirmation> {
        myTuiApi.getRegistrationConfirmations().toDomain().let {
            return it
        }
    }

    /**
     * Because this function returns Unit, the mapped response must itself be Unit. The caller
     * learns only of success or a thrown exception.
     */
    suspend fun registerAccount(request: RegisterAccountRequest) {
        myTuiApi.registerAccount(request).toDomain().let {
            return it
        }
    }

    suspend fun resendActivationLink(request: ActivationResendRequest) {
        myTuiApi.resend(request).toDomain().let {
            return it
        }
    }
}
