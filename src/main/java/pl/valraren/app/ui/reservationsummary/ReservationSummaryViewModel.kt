/*
 * Drives the reservation summary screen by merging several independent loads into one view state.
 * `init` stores the reservation number and starts two loads at once: reservation details and
 * facultative trip discount info. When the details arrive with travel hub data, the transfer
 * section is filled in. It shows unavailable items when transfers are off, or placeholders that a
 * transfer info request then replaces. Each result copies the current state and changes only its
 * own fields, so the loads never overwrite each other; the chat URL and chat errors go out as
 * one-shot events.
 */
package pl.valraren.app.ui.reservationsummary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.syveza.tui.R as AppResources
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.valraren.app.core.BaseViewModel
import pl.valraren.app.model.Success
import pl.valraren.app.ui.reservationdetails.ReservationDetailsRepository
import pl.valraren.app.ui.reservationsummary.domain.GetReservationTransferInfoUseCase
import pl.valraren.app.ui.reservationsummary.list.SummaryItem
import pl.valraren.app.ui.reservationsummary.list.SummaryItemMapper
import pl.valraren.architecture.legacy.SingleLiveEvent
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.library.repositories.domain.usecase.GetFacultativeTripDiscountInfoUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.GetChatBeforeStartUrlUseCase
import timber.log.Timber

class ReservationSummaryViewModel @Inject constructor(
    private val reservationDetailsRepository: ReservationDetailsRepository,
    private val getReservationTransferInfoUseCase: GetReservationTransferInfoUseCase,
    private val getFacultativeTripDiscountInfoUseCase: GetFacultativeTripDiscountInfoUseCase,
    private val getChatBeforeStartUrlUseCase: GetChatBeforeStartUrlUseCase,
    internal val summaryItemMapper: SummaryItemMapper,
    private val resourceResolver: StringResourceResolver
) : BaseViewModel() {

    /**
     * Set only by `init`, so `refreshReservationDetails` called before `init` throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var reservationNumber: String

    /**
     * Starts non-null, so every `value?.copy(...)` below updates it; if it were ever null, those
     * updates would leave it null.
     */
    private val mutableViewState = MutableLiveData(ReservationSummaryViewState.INITIAL)
    val viewState: LiveData<ReservationSummaryViewState>
        get() = mutableViewState

    /**
     * Carries a string resource id produced by `mapToSnackBarErrorMessage`, fired once per failure
     * of the chat URL request.
     */
    val showErrorSnackbarAction = SingleLiveEvent<Int>()
    val openWebViewAction = SingleLiveEvent<String>()

    fun init(reservationNumber: String) {
        this.reservationNumber = reservationNumber

        getReservationDetails(reservationNumber)
        getFacultativeDiscountInfo(reservationNumber)
    }

    /**
     * Uses its own argument, not the stored `reservationNumber`, so it works independently of
     * `init`.
     */
    fun onOpenChatBeforeStart(reservationNumber: String) = viewModelScope.launch {
        getChatBeforeStartUrlUseCase(reservationNumber).onSuccess { chatBeforeStartUrl ->
            openWebViewAction.postValue(chatBeforeStartUrl)
        }.getOrElse { throwable: Throwable ->
            showErrorSnackbarAction.postValue(throwable.mapToSnackBarErrorMessage())
        }
    }

    /**
     * Failures are only logged; the state keeps whatever `facultativeTripDiscountInfo` it had, and
     * loading flags are untouched.
     */
    private fun getFacultativeDiscountInfo(reservationNumber: String) = viewModelScope.launch {
        getFacultativeTripDiscountInfoUseCase(reservationNumber).subscribeBy(
            onError = { throwable ->
                Timber.e(throwable, "Could not load facultative trip discount info")
            }, onSuccess = { discountInfo ->
                mutableViewState.value =
                    mutableViewState.value?.copy(facultativeTripDiscountInfo = discountInfo)
            })
    }

    /**
     * The repository result is observed as a flow, so every emission is handled, and each
     * `Success` re-runs `onSuccess` and with it the transfer loading.
     */
    private fun getReservationDetails(reservationNumber: String) = viewModelScope.launch {
        mutableViewState.value = mutableViewState.value?.copy(isLoading = true)

        reservationDetailsRepository
            .refreshReservation(reservationNumber)
            .asFlow()
            .collect { result ->
                when (result) {
                    is Success -> onSuccess(result.data.data)
                    else -> {
                        // Any non-`Success` result is logged and only clears the loading flag,
                        // leaving previously loaded details in place.
                        Timber.e(result.throwable, "Could not load reservation details summary")
                        mutableViewState.value = mutableViewState.value?.copy(isLoading = false)
                    }
                }
            }
    }

    fun refreshReservationDetails() {
        // Invalidates the repository before requesting the same reservation again through
        // `getReservationDetails`.
        reservationDetailsRepository.invalidate()
        getReservationDetails(reservationNumber)
    }

    internal fun onSuccess(reservationDetails: ReservationDetailsModel) {
        mutableViewState.value =
            mutableViewState.value?.copy(
                isLoading = false, reservationDetails = reservationDetails
            )

        // Without travel hub data, no transfer items are set at all, so the transfer fields keep
        // their earlier values.
        reservationDetails.travelHubData?.let {
            showTransferInfo(reservationDetails)
        }
    }

    private fun showTransferInfo(reservationDetails: ReservationDetailsModel) {
        val departureTransferTitle = resourceResolver.getString(AppResources.string.departure_transfer_title)
        val arrivalTransferTitle = resourceResolver.getString(AppResources.string.arrival_transfer_title)
        val departureDescription = reservationDetails.travelHubData?.transferToAirportMessage
        val arrivalDescription = reservationDetails.travelHubData?.transferToHotelMessage
        // A null `available` counts as false here, so it takes the unavailable branch.
        if (reservationDetails.travelHubData?.available == true) {
            // These items are built with `true` and the title only, and they stay until
            // `getTransferInfo` replaces them on success or clears them on error.
            mutableViewState.value = mutableViewState.value?.copy(
                departureTransfer = SummaryItem.Transfer(true, departureTransferTitle),
                arrivalTransfer = SummaryItem.Transfer(true, arrivalTransferTitle)
            )
            getTransferInfo(
                departureTitle = departureTransferTitle,
                arrivalTitle = arrivalTransferTitle,
                departureDescription = departureDescription,
                arrivalDescription = arrivalDescription,
                reservationNumber = reservationDetails.reservationNumber
            )
        } else {
            // Unavailable transfers are shown with the hub's transfer messages as explanation;
            // either message may be null.
            mutableViewState.value = mutableViewState.value?.copy(
                departureTransfer = SummaryItem.Transfer(
                    isLoading = false,
                    title = departureTransferTitle,
                    isAvailable = false,
                    noTransferInfo = departureDescription
                ),
                arrivalTransfer = SummaryItem.Transfer(
                    isLoading = false,
                    title = arrivalTransferTitle,
                    isAvailable = false,
                    noTransferInfo = arrivalDescription
                )
            )
        }
    }

    /**
     * Titles and fallback descriptions are resolved by the caller and passed in, so the mapper
     * gets the same strings that the placeholders used.
     */
    private fun getTransferInfo(
        departureTitle: String,
        arrivalTitle: String,
        departureDescription: String?,
        arrivalDescription: String?,
        reservationNumber: String
    ): Disposable = launch {
        // On error, both transfer fields become null, which drops the placeholders rather than
        // leaving them loading. On success, the departure and arrival legs are mapped separately,
        // each with its own fallback text.
        getReservationTransferInfoUseCase.run(reservationNumber).subscribeBy(
            onError = {
                Timber.e(it, "Could not load transfer info")
                mutableViewState.value =
                    mutableViewState.value?.copy(departureTransfer = null, arrivalTransfer = null)
            },
            onSuccess = {
                mutableViewState.value = mutableViewState.value?.copy(
                    departureTransfer = summaryItemMapper.mapTransferInfo(
                        title = departureTitle,
                        noTransferInfo = departureDescription,
                        transfer = it.departure
                    ),
                    arrivalTransfer = summaryItemMapper.mapTransferInfo(
                        title = arrivalTitle,
                        noTransferInfo = arrivalDescription,
                        transfer = it.arrival
                    )
                )
            }
        )
    }
}
