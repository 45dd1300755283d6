/*
 * Loads the saved checkout offer once when the view model is created, maps it into the summary
 * view state, and turns user taps and checkout-wide events into navigation side effects or state
 * updates. Screen intents enter through handleIntent and intents shared across checkout screens
 * through handleSharedIntent. Both dispatch to private handlers, and each handler starts its own
 * coroutine with launch. State changes are always a transform that copies
 * InformationSummaryViewState, starting from its defaults. Navigation is emitted as direction side
 * effects. A failed load replaces the content with a mapped error screen.
 */
package pl.valraren.feature.checkout.information

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.checkout.common.mapper.SessionTimerMapper
import pl.valraren.feature.checkout.common.mapper.SummaryHotelCardMapper
import pl.valraren.feature.checkout.common.mapper.SummaryOfferDataMapper
import pl.valraren.feature.checkout.information.navigation.InformationSummaryDirection
import pl.valraren.feature.checkout.main.CheckoutSharedIntent
import pl.valraren.feature.checkout.main.navigation.CheckoutDirection
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.common.travel.model.TravelRouteType
import pl.valraren.library.repositories.domain.usecase.checkout.GetSavedCheckoutDataUseCase
import pl.valraren.library.repositories.domain.usecase.checkout.GetUserFlightClassUseCase

@HiltViewModel
internal class InformationSummaryViewModel
    @Inject
    constructor(
        mviConfig: MviConfig,
        private val getSavedCheckoutDataUseCase: GetSavedCheckoutDataUseCase,
        private val getUserFlightClassUseCase: GetUserFlightClassUseCase,
        private val summaryHotelCardMapper: SummaryHotelCardMapper,
        private val summaryOfferDataMapper: SummaryOfferDataMapper,
        private val errorScreenStateMapper: ErrorScreenStateMapper,
        private val sessionTimerMapper: SessionTimerMapper,
    ) : MviViewModel<InformationSummaryViewState>(
            initialState = InformationSummaryViewState(),
            mviConfig = mviConfig,
        ) {
        // Loading starts during construction, before any intent can arrive, so the view shows the
        // default state until the use case answers.
        init {
            initOfferInfo()
        }

        // Intent subtypes without a branch fall into else and are silently ignored, so a new
        // InformationSummaryIntent needs its own branch here to have any effect.
        fun handleIntent(intent: InformationSummaryIntent) {
            when (intent) {
                is InformationSummaryIntent.NavigateUpPressed -> onNavigateUpPressed()
                is InformationSummaryIntent.DepartureFlightPressed -> onDepartureFlightPressed()
                is InformationSummaryIntent.ReturnFlightPressed -> onReturnFlightPressed()
                is InformationSummaryIntent.EmailAddressPressed -> onEmailAddressPressed(intent.email)
                is InformationSummaryIntent.PhoneNumberPressed -> onPhoneNumberPressed(intent.phone)
                is InformationSummaryIntent.TuiPersonalDataProcessingMorePressed -> onTuiPersonalDataProcessingMorePressed()
                is InformationSummaryIntent.WebUrlPressed -> onWebUrlPressed(intent.url)
                else -> Unit
            }
        }

        // The parent checkout flow sends these, and they reach this screen through this function;
        // unlisted shared intents are ignored in the same way as in handleIntent.
        fun handleSharedIntent(intent: CheckoutSharedIntent) {
            when (intent) {
                is CheckoutSharedIntent.NavigateToNextScreen -> onNavigateToNextScreen()
                is CheckoutSharedIntent.ShowRefreshSessionBanner -> onShowRefreshSessionBanner(intent.remainingTimeMs)
                is CheckoutSharedIntent.HideRefreshSessionBanner -> onHideRefreshSessionBanner()
                else -> Unit
            }
        }

        private fun initOfferInfo() {
            launch {
                // The flight class is requested only after the saved checkout data succeeds. Its
                // own failure is turned into null by getOrNull and then replaced through orEmpty,
                // so a missing flight class never turns the screen into the error state.
                getSavedCheckoutDataUseCase(Unit).fold(
                    onSuccess = { offerState ->
                        val userFlightClass = getUserFlightClassUseCase(Unit).getOrNull()
                        transform {
                            // One copy sets every summary field together with isScreenStateVisible = false
                            // and isLoading = false, so a successful load also clears an error
                            // state left from before.
                            copy(
                                hotelCardUiModel = summaryHotelCardMapper.mapToSummaryHotelCardUiModel(offerState),
                                offerDataUiModel = summaryOfferDataMapper.mapToSummaryOfferDataUiModel(
                                    offerState,
                                    userFlightClass.orEmpty(),
                                ),
                                lowCostText = offerState.offerInfo.lowCostText,
                                isScreenStateVisible = false,
                                isLoading = false,
                                tuiPersonalDataProcessing = offerState.personalDataProcessing.tuiShortInformation,
                                insurancePersonalDataProcessing = offerState.personalDataProcessing.insuranceInformation,
                            )
                        }
                    },
                    onFailure = { failure ->
                        showError(failure)
                    },
                )
            }
        }

        // This handler and onReturnFlightPressed emit the same travel card direction and differ
        // only in the TravelRouteType they pass, which tells the target screen which leg to show.
        private fun onDepartureFlightPressed() {
            launch {
                emitSideEffect(CheckoutDirection.ToCheckoutTravelCard(type = TravelRouteType.DEPARTURE))
            }
        }

        // The address from the intent is forwarded unchanged; building and starting the actual
        // email intent is left to whoever handles the side effect.
        private fun onEmailAddressPressed(email: String) {
            launch {
                emitSideEffect(CheckoutDirection.ToEmailIntent(email = email))
            }
        }

        // Setting sessionBannerUiModel to null is what hides the banner; the show branch sets it back to
        // a mapped value.
        private fun onHideRefreshSessionBanner() {
            launch {
                transform {
                    copy(sessionBannerUiModel = null)
                }
            }
        }

        // Unlike the other handlers, this uses InformationSummaryDirection, because the next step,
        // the booking person form, is specific to this screen.
        private fun onNavigateToNextScreen() {
            launch {
                emitSideEffect(InformationSummaryDirection.ToBookingPersonForm)
            }
        }

        private fun onNavigateUpPressed() {
            launch {
                emitSideEffect(CheckoutDirection.NavigateUp)
            }
        }

        private fun onPhoneNumberPressed(phone: String) {
            launch {
                emitSideEffect(CheckoutDirection.ToTelephonyDial(phone = phone))
            }
        }

        private fun onReturnFlightPressed() {
            launch {
                emitSideEffect(CheckoutDirection.ToCheckoutTravelCard(type = TravelRouteType.RETURN))
            }
        }

        // Every show intent maps the current remaining time again and replaces the previous banner
        // model, so repeated intents keep the countdown in the banner up to date.
        private fun onShowRefreshSessionBanner(remainingTimeMs: Long) {
            launch {
                transform {
                    copy(
                        sessionBannerUiModel = sessionTimerMapper.mapSessionBanner(remainingTimeMs),
                    )
                }
            }
        }

        // No data goes with this direction; the details screen gets its content from elsewhere.
        private fun onTuiPersonalDataProcessingMorePressed() {
            launch {
                emitSideEffect(CheckoutDirection.ToPersonalDataProcessingDetails)
            }
        }

        // The URL is passed through as given, with no checking here; opening it in custom tabs is
        // up to the side effect's consumer.
        private fun onWebUrlPressed(url: String) {
            launch {
                emitSideEffect(CheckoutDirection.ToCustomTabs(url = url))
            }
        }

        // Runs inside the launch block of initOfferInfo, so it starts no coroutine of its own. The
        // summary fields are left at their defaults, and only the error screen, its visibility and
        // the loading flag change. Setting isLoading to false on both success and failure means
        // the loading indicator always ends.
        private fun showError(throwable: Throwable) {
            transform {
                copy(
                    screenState = errorScreenStateMapper.mapToErrorScreenState(throwable),
                    isScreenStateVisible = true,
                    isLoading = false,
                )
            }
        }
    }
