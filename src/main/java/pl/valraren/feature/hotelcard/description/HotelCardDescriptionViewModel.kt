/*
 * Loads the details of one hotel when the view model is created and turns them into view state for
 * a description screen, using the hotel code taken from the navigation arguments. A successful
 * result fills the short description and the detail cards built by the UI model mapper. A failure
 * is mapped into an error screen state instead. Both outcomes clear isLoading. User taps reach
 * handleIntent and become navigation directions emitted as side effects, so they never change the
 * view state.
 */
package pl.valraren.feature.hotelcard.description

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.hotelcard.description.mapper.HotelCardDescriptionUiModelMapper
import pl.valraren.feature.hotelcard.description.navigation.HotelCardDescriptionDirection
import pl.valraren.library.repositories.domain.model.offers.details.HotelDetails
import pl.valraren.library.repositories.domain.usecase.offers.details.GetHotelDetailsUseCase

@HiltViewModel
class HotelCardDescriptionViewModel @Inject constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val getHotelDetailsUseCase: GetHotelDetailsUseCase,
    private val hotelCardDescriptionUiModelMapper: HotelCardDescriptionUiModelMapper,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
) : MviViewModel<HotelCardDescriptionViewState>(HotelCardDescriptionViewState(), mviConfig) {

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this must stay
     * above init, which reads it.
     */
    private val hotelCodeArg: String =
        HotelCardDescriptionFragmentArgs.fromSavedStateHandle(savedStateHandle).hotelCode

    init {
        loadHotelDetails(hotelCodeArg)
    }

    /**
     * Every branch passes the intent's payload unchanged to a handler that only emits a direction.
     */
    fun handleIntent(intent: HotelCardDescriptionIntent) {
        when (intent) {
            is HotelCardDescriptionIntent.NavigateUpPressed -> onNavigateUpPressed()
            is HotelCardDescriptionIntent.EmailAddressPressed -> onEmailAddressPressed(intent.emailAddress)
            is HotelCardDescriptionIntent.PhoneNumberPressed -> onPhoneNumberPressed(intent.phoneNumber)
            is HotelCardDescriptionIntent.WebUrlPressed -> onWebUrlPressed(intent.webUrl)
        }
    }

    /**
     * isScreenStateVisible is cleared here as well, so a successful load hides any error state
     * left in the view state.
     */
    private fun showHotelDescription(hotelDetails: HotelDetails) {
        launch {
            transform {
                copy(
                    hotelShortDescription = hotelDetails.details.shortDescription,
                    detailsCardUiModels = hotelCardDescriptionUiModelMapper.mapToHotelDetailsCardUiModel(hotelDetails.mainDescription),
                    isScreenStateVisible = false,
                    isLoading = false,
                )
            }
        }
    }

    private fun onWebUrlPressed(webUrl: String) {
        launch {
            emitSideEffect(HotelCardDescriptionDirection.ToCustomTabs(webUrl))
        }
    }

    private fun onPhoneNumberPressed(phoneNumber: String) {
        launch {
            emitSideEffect(HotelCardDescriptionDirection.ToTelephonyDial(phoneNumber))
        }
    }

    private fun onEmailAddressPressed(emailAddress: String) {
        launch {
            emitSideEffect(HotelCardDescriptionDirection.ToEmailIntent(emailAddress))
        }
    }

    private fun onNavigateUpPressed() {
        launch {
            emitSideEffect(HotelCardDescriptionDirection.NavigateUp)
        }
    }

    /**
     * Only screenState and the two flags are replaced, so any description fields already in the
     * view state are kept.
     */
    private fun showErrorScreenState(error: Throwable) {
        launch {
            transform {
                copy(
                    screenState = errorScreenStateMapper.mapToErrorScreenState(error),
                    isScreenStateVisible = true,
                    isLoading = false,
                )
            }
        }
    }

    /**
     * Neither handler updates state inside this coroutine: each outcome starts its own launch
     * through the matching show method.
     */
    private fun loadHotelDetails(hotelCode: String) {
        launch {
            getHotelDetailsUseCase(GetHotelDetailsUseCase.Input(hotelCode = hotelCode))
                .onSuccess { showHotelDescription(it) }
                .onFailure { showErrorScreenState(it) }
        }
    }
}
