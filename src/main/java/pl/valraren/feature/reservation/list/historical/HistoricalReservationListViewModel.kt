/*
 * Drives the past-reservations screen: start() loads the list through a use case and switches the
 * view state between the list, an empty-screen state and an error-screen state. Tapping a row
 * emits navigation to an options sheet, and the option chosen there comes back through
 * onReservationOptionSelected, which routes to details, survey or invoice handling. Survey and
 * invoice lookups read the reservations cached by the last non-empty load, so they find nothing
 * before such a load. Navigation and snackbar errors leave as side effects, while visibility flags
 * and resource ids live in the view state, updated through transform and copy.
 */
package pl.valraren.feature.reservation.list.historical

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.common.legacy.LegacyErrorScreenStateModel
import pl.valraren.feature.common.legacy.mapToLegacyErrorScreenStateModel
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.feature.reservation.list.historical.navigation.HistoricalReservationListDirection
import pl.valraren.feature.reservation.list.options.navigation.model.ReservationOptionsBottomSheetAction
import pl.valraren.library.repositories.domain.error.GeneralError
import pl.valraren.library.repositories.domain.model.market.MarketType
import pl.valraren.library.repositories.domain.model.reservation.list.HistoricalReservation
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketTypeUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.AuthenticateInvoiceUrlUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.list.GetHistoricalReservationListUseCase
import timber.log.Timber
import pl.valraren.core.localization.R as LocalizationR
import pl.valraren.library.design.R as DesignR

@HiltViewModel
class HistoricalReservationListViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val getHistoricalReservationListUseCase: GetHistoricalReservationListUseCase,
    private val listMapper: HistoricalReservationListMapper,
    private val authenticateInvoiceUrlUseCase: AuthenticateInvoiceUrlUseCase,
    private val getSelectedMarketTypeUseCase: GetSelectedMarketTypeUseCase,
) : MviViewModel<HistoricalReservationListViewState>(
    HistoricalReservationListViewState(),
    mviConfig
) {

    /**
     * Cache of the last non-empty list, searched by reservation number for survey and invoice
     * URLs; it stays as it was when a load fails or returns nothing.
     */
    private var historicalReservations = emptyList<HistoricalReservation>()

    private suspend fun initHistoricalReservationList(reservations: List<HistoricalReservation>) {
        // Cached before the state update so option handlers search the same list the rows were
        // built from.
        historicalReservations = reservations
        // Each row gets onHistoricalReservationClicked as its click callback, so a row tap comes
        // back into this view model; the error screen is hidden in the same copy.
        transform {
            copy(
                historicalReservations = listMapper.mapHistoricalReservationsToRecyclerItems(
                    historicalReservations = reservations,
                    onItemClickListener = this@HistoricalReservationListViewModel::onHistoricalReservationClicked,
                ),
                isHistoricalReservationListVisible = true,
                isErrorScreenStateVisible = false,
            )
        }
    }

    /**
     * The selected market decides the destination: PL goes to the legacy details screen, CZ to the
     * other one, and any other value emits nothing and shows no error.
     */
    private suspend fun openDetails(reservationNumber: String) {
        getSelectedMarketTypeUseCase(Unit)
            .onSuccess {
                when (it) {
                    MarketType.PL -> emitSideEffect(
                        HistoricalReservationListDirection.ToLegacyReservationDetails(reservationNumber)
                    )
                    MarketType.CZ -> emitSideEffect(
                        HistoricalReservationListDirection.ToReservationDetails(reservationNumber)
                    )
                    else -> {}
                }
            }.onFailure {
                // A failed market lookup is logged and reported with the generic error snackbar,
                // with no navigation.
                it.printStackTrace()
                Timber.e("Incorrect market type: $it")
                showErrorSnackBar()
            }
    }

    private suspend fun openSurvey(reservationNumber: String) {
        // find takes the first reservation with a matching number; a missing reservation and a
        // null surveyUrl both become an empty string, so for example a number not in the cache
        // gives url "" and only the error snackbar.
        val reservation = historicalReservations
            .find { it.reservationNumber == reservationNumber }
        val url = reservation?.surveyUrl.orEmpty()
        if (url.isNotEmpty()) {
            emitSideEffect(HistoricalReservationListDirection.ToCustomTabs(url = url))
        } else {
            showErrorSnackBar()
        }
    }

    private suspend fun requestInvoice(reservationNumber: String) {
        val reservation = historicalReservations
            .find { it.reservationNumber == reservationNumber }
        // Same lookup as openSurvey; an empty invoice URL returns early, before the loading flag
        // is touched.
        val invoiceUrl = reservation?.invoiceUrl.orEmpty()
        if (invoiceUrl.isEmpty()) {
            showErrorSnackBar()
            return
        }
        // isLoadingVisible is set only after the URL check passes, and both result branches clear
        // it again, so it cannot stay true once the use case returns.
        transform {
            copy(isLoadingVisible = true)
        }
        // The stored invoice URL is passed through authentication, and the URL it returns, not the
        // stored one, is opened in custom tabs.
        authenticateInvoiceUrlUseCase(invoiceUrl)
            .onSuccess {
                transform {
                    copy(isLoadingVisible = false)
                }
                emitSideEffect(HistoricalReservationListDirection.ToCustomTabs(url = it))
            }
            .onFailure {
                transform {
                    copy(isLoadingVisible = false)
                }
                showErrorSnackBar()
            }
    }

    /**
     * Used when the load succeeds with zero reservations; it fills the same screen-state fields as
     * the error screen, with a plane image and fixed empty-list texts.
     */
    private suspend fun showEmptyScreen() {
        transform {
            copy(
                isHistoricalReservationListVisible = false,
                errorScreenStateImageResId = DesignR.drawable.ic_plane_small,
                errorScreenStateHeadingTextResId = LocalizationR.string.reservation_list_historicalReservation_screenState_emptyList_heading,
                errorScreenStateSubheadingTextResId = LocalizationR.string.reservation_list_historicalReservation_screenState_emptyList_subheading,
                isErrorScreenStateVisible = true,
            )
        }
    }

    /**
     * Heading and subheading come from the mapped error, while the image is the same for every
     * error.
     */
    private suspend fun showErrorScreen(model: LegacyErrorScreenStateModel) {
        transform {
            copy(
                isHistoricalReservationListVisible = false,
                errorScreenStateImageResId = DesignR.drawable.ic_tui_logo_broken_heart,
                errorScreenStateHeadingTextResId = model.headingResId,
                errorScreenStateSubheadingTextResId = model.subheadingResId,
                isErrorScreenStateVisible = true,
            )
        }
    }

    /**
     * The message always comes from GeneralError, whatever actually failed.
     */
    private suspend fun showErrorSnackBar() {
        emitSideEffect(
            sideEffect = HistoricalReservationListSideEffect.ShowErrorSnackBar(
                messageResId = GeneralError.mapToSnackBarErrorMessage()
            )
        )
    }

    /**
     * Only emits navigation to the options sheet; the chosen action returns through
     * onReservationOptionSelected.
     */
    fun onHistoricalReservationClicked(reservationNumber: String) {
        launch {
            emitSideEffect(HistoricalReservationListDirection.ToOptions(reservationNumber))
        }
    }

    fun onReservationOptionSelected(
        reservationNumber: String,
        action: ReservationOptionsBottomSheetAction,
    ) {
        launch {
            // Any action other than DETAILS, SURVEY and INVOICE is ignored.
            when (action) {
                ReservationOptionsBottomSheetAction.DETAILS -> openDetails(reservationNumber)
                ReservationOptionsBottomSheetAction.SURVEY -> openSurvey(reservationNumber)
                ReservationOptionsBottomSheetAction.INVOICE -> requestInvoice(reservationNumber)
                else -> {}
            }
        }
    }

    /**
     * Each call launches a fresh load, and nothing here stops repeated calls from loading again.
     */
    fun start() {
        launch {
            getHistoricalReservationListUseCase(Unit)
                .onSuccess {
                    // An empty success shows the empty screen instead of an empty list and leaves
                    // the cache unchanged.
                    if (it.isNotEmpty()) {
                        initHistoricalReservationList(it)
                    } else {
                        showEmptyScreen()
                    }
                }
                .onFailure {
                    showErrorScreen(it.mapToLegacyErrorScreenStateModel())
                }
        }
    }
}
