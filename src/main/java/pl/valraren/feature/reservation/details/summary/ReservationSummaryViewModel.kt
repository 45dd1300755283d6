/*
 * Loads one reservation's details and the selected market's currency, then turns them into the
 * summary screen's state through ReservationSummaryMapper. The currency fetch runs first in the
 * same coroutine, so its display value is ready when the basic info section is built. Every UI
 * model gets lambdas that call back into this view model's click handlers, and those handlers emit
 * navigation or dialog side effects. Most handlers read reservationNumber, which is set only after
 * a successful fetch, so start must complete that fetch before they run. A failed fetch shows the
 * legacy error fields.
 */
package pl.valraren.feature.reservation.details.summary

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.platform.intent.SmsIntent
import pl.valraren.core.platform.intent.TelephonyIntent
import pl.valraren.feature.common.legacy.LegacyErrorScreenStateModel
import pl.valraren.feature.common.legacy.mapToLegacyErrorScreenStateModel
import pl.valraren.feature.common.market.MarketCurrencyMapper
import pl.valraren.feature.reservation.details.summary.navigation.ReservationSummaryDirection
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlightType
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetails
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.AuthenticateInvoiceUrlUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.details.FetchReservationDetailsUseCase

/**
 * The screen starts from a default ReservationSummaryViewState, and every later change goes
 * through transform on that state.
 */
@HiltViewModel
class ReservationSummaryViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val fetchReservationDetailsUseCase: FetchReservationDetailsUseCase,
    private val authenticateInvoiceUrlUseCase: AuthenticateInvoiceUrlUseCase,
    private val getSelectedMarketCurrencyUseCase: GetSelectedMarketCurrencyUseCase,
    private val getMarketCurrencyMapper: MarketCurrencyMapper,
    private val reservationSummaryMapper: ReservationSummaryMapper,
    private val smsIntent: SmsIntent,
    private val telephonyIntent: TelephonyIntent
) : MviViewModel<ReservationSummaryViewState>(
    initialState = ReservationSummaryViewState(),
    mviConfig = mviConfig
) {

    // Assigned once the reservation details have been fetched successfully.
    private lateinit var reservationNumber: String
    /**
     * Set only when the market currency lookup succeeds; otherwise it keeps this initial value and
     * that value is passed to the basic info mapper.
     */
    private var displayCurrency: String = ""

    /**
     * Entry point for the screen; each call launches a new coroutine, and a later successful call
     * overwrites the stored number and the whole summary state.
     */
    fun start(reservationNumber: String) {
        launch {
            // Must finish before the details fetch, because initReservationSummary reads
            // displayCurrency once and does not rebuild the basic info section if the currency
            // arrives later.
            getDisplayCurrency()
            fetchReservationDetails(reservationNumber)
        }
    }

    /**
     * The airport transfer card opens the transfer screen for the card's id with the RETURN flight
     * type.
     */
    internal fun onAirportTransferDateInfoCardItemClicked(id: String) {
        launch {
            emitSideEffect(ReservationSummaryDirection.ToTransfer(id, ReservationFlightType.RETURN))
        }
    }

    internal fun onClaimDocumentsItemClicked() {
        launch {
        }
    }

    /**
     * Reading the lateinit reservationNumber before a successful fetch would throw; this is
     * avoided in practice because the callback that reaches here is created only after the number
     * is assigned.
     */
    internal fun onComplaintFormItemClicked() {
        launch {
            emitSideEffect(ReservationSummaryDirection.ToComplaintForm(reservationNumber))
        }
    }

    internal fun onComplaintHistoryItemClicked() {
        launch {
            emitSideEffect(ReservationSummaryDirection.ToComplaintHistory(reservationNumber))
        }
    }

    internal fun onHotelItemClicked(id: String) {
    }

    /**
     * The hotel transfer card uses the card's id with the DEPARTURE type, the opposite pairing to
     * the airport card above.
     */
    internal fun onHotelTransferDateInfoCardItemClicked(id: String) {
        launch {
            emitSideEffect(ReservationSummaryDirection.ToTransfer(id, ReservationFlightType.DEPARTURE))
        }
    }

    /**
     * This is the only handler that emits a dialog side effect rather than a
     * ReservationSummaryDirection.
     */
    internal fun onInsuranceItemClicked() {
        launch {
            emitSideEffect(ReservationSummarySideEffect.ShowInsuranceInfoDialog)
        }
    }

    /**
     * The payment screen is keyed by the stored reservation number, not by the card's id.
     */
    internal fun onPaymentInfoCardItemClicked(id: String) {
        launch {
            emitSideEffect(ReservationSummaryDirection.ToPayment(reservationNumber))
        }
    }

    /**
     * These transfer items pass the reservation number where the date cards pass a card id;
     * airport to hotel maps to DEPARTURE and hotel to airport to RETURN.
     */
    internal fun onTransferAirportToHotelItemClicked() {
        launch {
            emitSideEffect(ReservationSummaryDirection.ToTransfer(reservationNumber, ReservationFlightType.DEPARTURE))
        }
    }

    internal fun onTransferHotelToAirportItemClicked() {
        launch {
            emitSideEffect(ReservationSummaryDirection.ToTransfer(reservationNumber, ReservationFlightType.RETURN))
        }
    }

    /**
     * Only the error fields change here; isContentVisible stays at its previous value. After a
     * failed first load it therefore remains at its initial value.
     */
    private fun showErrorScreen(errorScreenStateModel: LegacyErrorScreenStateModel) {
        // copy replaces only the named fields, so sections built by an earlier successful load
        // stay in the state underneath the error screen.
        transform {
            copy(
                errorScreenStateHeadingTextResId = errorScreenStateModel.headingResId,
                errorScreenStateSubheadingTextResId = errorScreenStateModel.subheadingResId,
                isErrorScreenStateVisible = true
            )
        }
    }

    /**
     * Public only so tests can call it directly; in the app it is reached through the flight info
     * card callback.
     */
    @VisibleForTesting
    fun onDepartureFlightInfoCardItemClicked(id: String) {
        launch {
            // Passes both the reservation number and the tapped card's id so the flights screen
            // can target one flight.
            emitSideEffect(ReservationSummaryDirection.ToFlights(reservationNumber, id, ReservationFlightType.DEPARTURE))
        }
    }

    @VisibleForTesting
    fun onDepartureFlightsItemClicked() {
        launch {
            // Omits the id argument, so the list item opens the flights screen for the whole
            // direction.
            emitSideEffect(ReservationSummaryDirection.ToFlights(reservationNumber, flightType = ReservationFlightType.DEPARTURE))
        }
    }

    @VisibleForTesting
    fun onDocumentsAvailabilityInfoCardItemClicked(id: String) {
        launch {
            emitSideEffect(ReservationSummaryDirection.ToTravelDocuments(reservationNumber))
        }
    }

    @VisibleForTesting
    fun onInvoiceOrderItemClicked(url: String) {
        launch {
            // The invoice link is authenticated first; on failure nothing is emitted and the tap
            // has no visible effect.
            authenticateInvoiceUrlUseCase(url).onSuccess {
                emitSideEffect(ReservationSummaryDirection.NavigateToUrl(it))
            }
        }
    }

    @VisibleForTesting
    fun onReturnFlightInfoCardItemClicked(id: String) {
        launch {
            emitSideEffect(ReservationSummaryDirection.ToFlights(reservationNumber, id, ReservationFlightType.RETURN))
        }
    }

    @VisibleForTesting
    fun onReturnFlightsItemClicked() {
        launch {
            emitSideEffect(ReservationSummaryDirection.ToFlights(reservationNumber, flightType = ReservationFlightType.RETURN))
        }
    }

    @VisibleForTesting
    fun onTravelDocumentsItemClicked() {
        launch {
            emitSideEffect(ReservationSummaryDirection.ToTravelDocuments(reservationNumber))
        }
    }

    @VisibleForTesting
    fun onTuiServiceCenterChatItemClicked() {
        launch {
            emitSideEffect(ReservationSummaryDirection.ToChat(reservationNumber))
        }
    }

    @VisibleForTesting
    fun onTuiServiceCenterPhoneItemClicked() {
        launch {
            // Checks the current state each tap, so a mapper that marks the phone unavailable
            // turns this tap into a no-op.
            if (viewState.value.tuiServiceCenterUiModel.phoneAvailable) {
                // The helper text shown in the UI is the value handed to the dial intent as the
                // number.
                val serviceCenterPhoneNumber = viewState.value.tuiServiceCenterUiModel.phoneHelperText
                emitSideEffect(
                    ReservationSummaryDirection.ToDialerAppIntent(
                        telephonyIntent.getTelephonyDialIntent(serviceCenterPhoneNumber)
                    )
                )
            }
        }
    }

    @VisibleForTesting
    fun onTuiServiceCenterSmsItemClicked() {
        launch {
            // Same gating as the phone item, using the SMS flag and the SMS helper text.
            if (viewState.value.tuiServiceCenterUiModel.smsAvailable) {
                val serviceCenterSmsNumber = viewState.value.tuiServiceCenterUiModel.smsHelperText
                emitSideEffect(
                    ReservationSummaryDirection.ToSmsAppIntent(
                        smsIntent.getSmsIntent(serviceCenterSmsNumber)
                    )
                )
            }
        }
    }

    private suspend fun fetchReservationDetails(reservationNumber: String) {
        // The stored number is taken from the returned details rather than the argument, so
        // handlers use whatever value the details carry.
        fetchReservationDetailsUseCase(FetchReservationDetailsUseCase.Params(reservationNumber, false)).fold(
            onSuccess = {
                this.reservationNumber = it.reservationNumber
                initReservationSummary(it)
            },
            onFailure = {
                showErrorScreen(it.mapToLegacyErrorScreenStateModel())
            }
        )
    }

    private suspend fun getDisplayCurrency() {
        // Failure is ignored here, and loading continues with the current displayCurrency.
        getSelectedMarketCurrencyUseCase(Unit).onSuccess {
            displayCurrency = getMarketCurrencyMapper.mapToDisplayValue(it)
        }
    }

    private suspend fun initReservationSummary(reservation: ReservationDetails) {
        // Every section is produced in one state update, so the UI sees either no content or all
        // of it together. Each listener lambda captures this view model, which routes mapper-built
        // clicks back to the handlers above. The status value is shared by the service center and
        // transfer mappers. The documents mapper gets a null label when the status has no
        // documents entry.
        transform {
            copy(
                isContentVisible = true,
                bookingCardUiModel = reservationSummaryMapper.mapToBookingCardUiModel(
                    reservation = reservation,
                    onDepartureFlightInfoCardItemClickListener = {
                        onDepartureFlightInfoCardItemClicked(it)
                    },
                    onReturnFlightInfoCardItemClickListener = {
                        onReturnFlightInfoCardItemClicked(it)
                    },
                    onPaymentInfoItemClickListener = {
                        onPaymentInfoCardItemClicked(it)
                    },
                    onDocumentsAvailabilityInfoCardItemClickListener = {
                        onDocumentsAvailabilityInfoCardItemClicked(it)
                    },
                    onHotelTransferDateInfoCardItemClickListener = {
                        onHotelTransferDateInfoCardItemClicked(it)
                    },
                    onAirportTransferDateInfoCardItemClickListener = {
                        onAirportTransferDateInfoCardItemClicked(it)
                    }
                ),
                basicInfoUiModel = reservationSummaryMapper.mapToBasicInfoUiModel(
                    reservation = reservation,
                    currency = displayCurrency,
                    onInsuranceItemClickListener = {
                        onInsuranceItemClicked()
                    }
                ),
                tuiServiceCenterUiModel = reservationSummaryMapper.mapToTuiServiceCenterUiModel(
                    serviceCenterContact = reservation.serviceCenterContact,
                    status = reservation.status.value,
                    onPhoneItemClickListener = {
                        onTuiServiceCenterPhoneItemClicked()
                    },
                    onSmsItemClickListener = {
                        onTuiServiceCenterSmsItemClicked()
                    },
                    onChatItemClickListener = {
                        onTuiServiceCenterChatItemClicked()
                    }
                ),
                complaintUiModel = reservationSummaryMapper.mapToComplaintUiModel(
                    onComplaintHistoryItemClickListener = {
                        onComplaintHistoryItemClicked()
                    },
                    onComplaintFormItemClickListener = {
                        onComplaintFormItemClicked()
                    }
                ),
                flightsUiModel = reservationSummaryMapper.mapToFlightsUiModel(
                    departureFlights = reservation.departureFlights,
                    onDepartureFlightsItemClickListener = {
                        onDepartureFlightsItemClicked()
                    },
                    returnFlights = reservation.returnFlights,
                    onReturnFlightsItemClickListener = {
                        onReturnFlightsItemClicked()
                    }
                ),
                transferUiModel = reservationSummaryMapper.mapToTransferUiModel(
                    travelHubData = reservation.travelHubData,
                    status = reservation.status.value,
                    onTransferAirportToHotelItemClickListener = {
                        onTransferAirportToHotelItemClicked()
                    },
                    onTransferHotelToAirportItemClickListener = {
                        onTransferHotelToAirportItemClicked()
                    }
                ),
                documentsUiModel = reservationSummaryMapper.mapToDocumentsUiModel(
                    documentsAvailabilityStatus = reservation.status.documents?.label,
                    documents = reservation.documents,
                    onTravelDocumentsItemClickListener = {
                        onTravelDocumentsItemClicked()
                    },
                    onClaimDocumentsItemClickListener = {
                        onClaimDocumentsItemClicked()
                    },
                    onInvoiceOrderItemClickListener = {
                        onInvoiceOrderItemClicked(it)
                    }
                ),
                participantsUiModel = reservationSummaryMapper.mapToParticipantsUiModel(
                    ownerParticipant = reservation.owner,
                    otherParticipants = reservation.participants
                ),
                hotelsUiModel = reservationSummaryMapper.mapToHotelsUiModel(
                    accommodations = reservation.accommodations,
                    onHotelItemClickListener = {
                        onHotelItemClicked(it)
                    }
                )
            )
        }
    }
}
