/*
 * Declares account registration calls and the MyTUI information read. The registration steps are
 * suspend calls that throw on a non-2xx reply; getMyTuiInformation is an RxJava Single that sends
 * its request on each subscription.
 */
package pl.valraren.library.repositories.data.api

import io.reactivex.Single

import pl.valraren.library.repositories.data.model.ActivationResendRequest
import pl.valraren.library.repositories.data.model.MyTuiResponse
import pl.valraren.library.repositories.data.model.accountregistration.ActivationResendResponse
import pl.valraren.library.repositories.data.model.accountregistration.RegisterAccountRequest
import pl.valraren.library.repositories.data.model.accountregistration.RegisterAccountResponse
import pl.valraren.library.repositories.data.model.accountregistration.RegistrationConfirmationsResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * MyTUI calls that need no session: account registration and the MyTUI landing information.
 */
interface MyTuiApi {

    @GET("mytui/information")
    fun getMyTuiInformation(): Single<MyTuiResponse>

    @GET("mytui/registration/confirmations")
    suspend fun getRegistrationConfirmations(): RegistrationConfirmationsResponse

    /**
     * A non-2xx reply, such as a rejected registration, surfaces as an HttpException rather than
     * as a RegisterAccountResponse.
     */
    @POST("mytui/registration")
    suspend fun registerAccount(@Body request: RegisterAccountRequest): RegisterAccountResponse

    @POST("mytui/registration/activation/resend")
    suspend fun resend(@Body request: ActivationResendRequest): ActivationResendResponse
}
