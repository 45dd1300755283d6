/*
 * Loads saved checkout data once on creation and puts its full information text into the view
 * state, or an error screen state on failure; both outcomes clear loading. Taps reach handleIntent
 * and each becomes a navigation side effect for email, phone, web link or going up, leaving the
 * state unchanged.
 */
package pl.valraren.feature.checkout.personaldatapricessing

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.checkout.personaldatapricessing.navigation.PersonalDataProcessingDetailsDirection
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase

@HiltViewModel
internal class PersonalDataProcessingDetailsViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val getSavedCheckoutDataUseCase: GetSavedCheckoutDataUseCase,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
) : MviViewModel<PersonalDataProcessingDetailsViewState>(PersonalDataProcessingDetailsViewState(), mviConfig) {

    /**
     * Runs at construction, so the load starts before the UI sends any intent; the default state
     * shows loading until it finishes.
     */
    init {
        initDescription()
    }

    private fun initDescription() {
        launch {
            val result = getSavedCheckoutDataUseCase(Unit)
            // Success hides the screen state, which the default state shows, and fills in the
            // description.
            result.onSuccess { data ->
                transform {
                    copy(
                        description = data.personalDataProcessing.tuiFullInformation,
                        isScreenStateVisible = false,
                        isLoading = false,
                    )
                }
            }
            // On failure the description keeps its default empty value.
            result.onFailure { error ->
                showErrorScreenState(error)
            }
        }
    }

    fun handleIntent(intent: PersonalDataProcessingDetailsIntent) {
        // NavigateUpPressed is compared as an object, while the other cases match by type so their
        // payload can be read.
        when (intent) {
            PersonalDataProcessingDetailsIntent.NavigateUpPressed -> onNavigateUpPressed()
            is PersonalDataProcessingDetailsIntent.EmailAddressPressed -> {
                onEmailAddressPressed(intent.email)
            }
            is PersonalDataProcessingDetailsIntent.PhoneNumberPressed -> {
                onPhoneNumberPressed(intent.phone)
            }
            is PersonalDataProcessingDetailsIntent.WebUrlPressed -> {
                onWebUrlPressed(intent.url)
            }
        }
    }

    private fun onEmailAddressPressed(email: String) {
        launch {
            emitSideEffect(PersonalDataProcessingDetailsDirection.ToEmailIntent(email))
        }
    }

    private fun onNavigateUpPressed() {
        launch {
            emitSideEffect(PersonalDataProcessingDetailsDirection.NavigateUp)
        }
    }
    private fun onPhoneNumberPressed(phone: String) {
        launch {
            emitSideEffect(PersonalDataProcessingDetailsDirection.ToTelephonyDial(phone))
        }
    }

    private fun onWebUrlPressed(url: String) {
        launch {
            emitSideEffect(PersonalDataProcessingDetailsDirection.ToCustomTabs(url = url))
        }
    }

    /**
     * Maps the throwable to a UI model and shows it, also ending loading.
     */
    private fun showErrorScreenState(throwable: Throwable) {
        transform {
            copy(
                screenState = errorScreenStateMapper.mapToErrorScreenState(throwable),
                isScreenStateVisible = true,
                isLoading = false,
            )
        }
    }
}
