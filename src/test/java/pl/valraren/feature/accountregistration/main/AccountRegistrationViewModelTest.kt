/*
 * Drives AccountRegistrationViewModel with a fake repository that records each registerAccount
 * call. It uses an MviConfig on Dispatchers.Unconfined so the launched work runs inside each call.
 * Before each test, fillForm starts a side-effect collector, calls start() and writes the email
 * and password into the state. One test shows that mismatched passwords stop before registration.
 * The other shows that matching passwords first send the MFA picker direction, and that the chosen
 * code channel then registers the account with only the ticked consents.
 */
package pl.valraren.feature.accountregistration.main

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.localization.R
import pl.valraren.feature.accountregistration.main.mapper.ConfirmationsMapper
import pl.valraren.feature.accountregistration.main.navigation.AccountRegistrationDirection
import pl.valraren.feature.common.mfa.AuthCodeMapper
import pl.valraren.library.repositories.AccountRegistrationRepository
import pl.valraren.library.repositories.domain.model.accountregistration.Confirmation
import pl.valraren.library.repositories.domain.model.login.AuthCodeType
import pl.valraren.library.repositories.domain.usecase.accountregistration.GetAccountRegistrationConfirmationsUseCase
import pl.valraren.library.repositories.domain.usecase.accountregistration.RegisterAccountUseCase
import pl.valraren.library.repositories.domain.usecase.changepassword.ComparePasswordsUseCase
import pl.valraren.navigation.result.arg.AuthCodeTypeArg

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountRegistrationViewModelTest {

    /**
     * Holds one entry per registerAccount call, with its arguments in parameter order: email,
     * password, code type, phone and consent names.
     */
    private val registrations = mutableListOf<List<Any>>()

    private val repository = object : AccountRegistrationRepository {
        // Returns two consents, only the first required, so a test can tick one of them and check
        // that only its name is sent.
        override suspend fun getRegistrationConfirmations() = listOf(
            Confirmation(message = "Regulations", name = "REGULATIONS", required = true, shortDescription = "", selected = false),
            Confirmation(message = "Newsletter", name = "NEWSLETTER", required = false, shortDescription = "", selected = false),
        )

        override suspend fun registerAccount(
            email: String,
            password: String,
            authCodeType: AuthCodeType,
            phoneNumber: String,
            confirmationNames: List<String>,
        ) {
            registrations += listOf(email, password, authCodeType, phoneNumber, confirmationNames)
        }

        override suspend fun resendActivationLink(email: String) = Unit
    }

    private val viewModel = AccountRegistrationViewModel(
        object : MviConfig() {
            // With Unconfined, the view model's coroutines run to their first real suspension
            // inside the calling method, so assertions can follow without waiting.
            override val coroutineContext = Dispatchers.Unconfined
        },
        GetAccountRegistrationConfirmationsUseCase(repository),
        ConfirmationsMapper(),
        ComparePasswordsUseCase(),
        RegisterAccountUseCase(repository),
        AuthCodeMapper(),
    )

    private val sideEffects = mutableListOf<Any>()

    @Before
    fun fillForm() {
        // Subscribes before start(), and on Unconfined each effect is appended as soon as it is
        // emitted.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.sideEffect.collect { sideEffects += it } }
        viewModel.start()
        // The two-way bindings write the typed values into the state.
        viewModel.viewState.value.email = "jan@example.com"
        viewModel.viewState.value.password = "Secret1!"
    }

    @Test
    fun `different passwords are reported on the repeated password and nothing is registered`() {
        viewModel.viewState.value.repeatedPassword = "Secret2!"

        viewModel.onFormValidated()

        assertEquals(
            listOf(AccountRegistrationSideEffect.ShowPasswordsAreDifferentError(R.string.accountRegistration_input_repeatNewPasswordNotTheSameValidation_helperText)),
            sideEffects,
        )
        // An empty list means registerAccount was never reached.
        assertEquals(emptyList<Any>(), registrations)
    }

    @Test
    fun `matching passwords ask for the code channel, then register with it and the ticked consents only`() {
        viewModel.viewState.value.repeatedPassword = "Secret1!"
        // Only the first confirmation is ticked, so registration is expected to carry just
        // REGULATIONS.
        viewModel.viewState.value.confirmations.first().isChecked = true

        viewModel.onFormValidated()
        // runBlocking is needed because onAuthCodeSelected suspends. The SMS choice and the phone
        // given here are what gets registered, not the EMAIL type and empty phone sent in the
        // picker direction.
        runBlocking { viewModel.onAuthCodeSelected(AuthCodeTypeArg.SMS, "+48123456789") }

        assertEquals(
            listOf(AccountRegistrationDirection.ToMfaPicker(AuthCodeType.EMAIL, ""), AccountRegistrationDirection.ToSuccess("jan@example.com")),
            sideEffects,
        )
        assertEquals(listOf(listOf("jan@example.com", "Secret1!", AuthCodeType.SMS, "+48123456789", listOf("REGULATIONS"))), registrations)
    }
}
