/*
 * Drives a reservation's payment screen: start loads the market currency and the payment details,
 * then fills the online payment list and the bank transfer section, or shows an error screen.
 * Lasting screen changes go through transform on ReservationPaymentViewState, and one-off events
 * such as navigation, sharing and snackbars go out through emitSideEffect. start must run before
 * any payment button tap, because onPaymentButtonClicked reads the reservation number that start
 * stores. A tap fetches a payment link and opens it in a web view, and the outcome reported to
 * handlePaymentResult becomes a success or error snackbar.
 */
package pl.valraren.feature.reservation.details.payment

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.kotlin.extension.orZero
import pl.valraren.core.localization.R
import pl.valraren.core.platform.clipboard.ClipboardManager
import pl.valraren.feature.common.legacy.LegacyErrorScreenStateModel
import pl.valraren.feature.common.legacy.mapToLegacyErrorScreenStateModel
import pl.valraren.feature.common.market.MarketCurrencyMapper
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.feature.reservation.details.payment.model.ReservationPaymentUiModel
import pl.valraren.feature.reservation.details.payment.navigation.ReservationPaymentDirection
import pl.valraren.feature.reservation.mapper.ReservationOfflineMessageMapper
import pl.valraren.library.repositories.domain.model.reservation.payment.ReservationPaymentDetails
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.payment.FetchReservationPaymentUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.payment.GetReservationPaymentLinkUseCase
import timber.log.Timber

@HiltViewModel
class ReservationPaymentViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val fetchReservationPaymentUseCase: FetchReservationPaymentUseCase,
    private val getReservationPaymentLinkUseCase: GetReservationPaymentLinkUseCase,
    private val reservationPaymentMapper: ReservationPaymentMapper,
    private val reservationOfflineMessageMapper: ReservationOfflineMessageMapper,
    private val getSelectedMarketCurrencyUseCase: GetSelectedMarketCurrencyUseCase,
    private val getMarketCurrencyMapper: MarketCurrencyMapper,
    private val clipboardManager: ClipboardManager
) : MviViewModel<ReservationPaymentViewState>(ReservationPaymentViewState(), mviConfig) {

    /**
     * Set only inside start's coroutine, after its first transform; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var reservationNumber: String
    /**
     * Stored once by start and read later by initPayment when it builds the payment models.
     */
    private var currency = ""

    /**
     * A failed currency lookup becomes an empty string instead of an error, so the payment details
     * still load without a currency label.
     */
    private suspend fun getCurrency(): String {
        return getSelectedMarketCurrencyUseCase(Unit).getOrNull()
            ?.let { getMarketCurrencyMapper.mapToDisplayValue(it) } ?: ""
    }

    fun start(reservationNumber: String) = launch {
        // Clearing the error flag lets a repeated start call replace an earlier error screen with
        // the loading state.
        transform { copy(isLoadingVisible = true, isErrorScreenStateVisible = false) }
        this@ReservationPaymentViewModel.reservationNumber = reservationNumber
        // Awaited before the fetch so that initPayment, which reads the currency field, sees the
        // resolved value.
        currency = getCurrency()
        fetchReservationPaymentUseCase(reservationNumber)
            .onSuccess(::initPayment)
            .onFailure { throwable ->
                showErrorScreen(
                    model = throwable.mapToLegacyErrorScreenStateModel()
                )
            }
    }

    /**
     * All fields are built inside one transform, so the screen gets the payment list, bank
     * transfer section and error flags in a single state copy.
     */
    private fun initPayment(paymentDetails: ReservationPaymentDetails) =
        transform {
            val isPaymentAvailable =
                reservationPaymentMapper.mapToPaymentAvailability(paymentDetails.payments)
            // The section title follows the mapper's availability rule, while the section content
            // only needs a non-empty list, so the two can differ.
            val hasPayments = paymentDetails.payments.isNotEmpty()

            // The listeners capture this paymentDetails, so the copy and share actions use the
            // values from this fetch.
            val bankTransfer = reservationPaymentMapper.mapToBankTransferUiModel(
                payment = paymentDetails,
                onCopyAccountNumberClickListener = {
                    clipboardManager.copyToClipboard(
                        clipboardText = paymentDetails.bankAccountNumber,
                        toastMessageId = R.string.common_toast_copyToClipBoard_body
                    )
                },
                onCopyTransferTitleClickListener = {
                    clipboardManager.copyToClipboard(
                        clipboardText = paymentDetails.transferTitle,
                        toastMessageId = R.string.common_toast_copyToClipBoard_body
                    )
                },
                onShareTransferDetailsClickListener = {
                    val shareMessage =
                        reservationPaymentMapper.mapToTransferShareMessage(paymentDetails)
                    shareTransferDetails(details = shareMessage)
                }
            )

            // The error shows only when all three sources are missing; for example, an empty
            // payments list, an unavailable result from the mapper and a hidden bank transfer give
            // true, while any one of them present gives false.
            val isErrorVisible = !isPaymentAvailable && !hasPayments && !bankTransfer.isVisible
            // A synthetic exception is logged and mapped through the same legacy error model as a
            // failed fetch, so both cases show the same error screen texts.
            val errorScreenState = if (isErrorVisible) {
                IllegalArgumentException("Payment data are incomplete")
                    .also(Timber::d)
                    .mapToLegacyErrorScreenStateModel()
            } else {
                null
            }

            // Each payment button calls onPaymentButtonClicked with its own payment type.
            val payments = reservationPaymentMapper.mapToPaymentUiModels(
                payments = paymentDetails.payments,
                currency = currency,
                onPaymentButtonClickListener = ::onPaymentButtonClicked
            )

            // With no error state, orZero turns both error text resource ids into 0.
            copy(
                isLoadingVisible = false,
                isOnlinePaymentSectionTitleVisible = isPaymentAvailable,
                isOnlinePaymentSectionContentVisible = hasPayments,
                paymentUiModels = payments,
                bankTransferUiModel = bankTransfer,
                errorScreenStateHeadingTextResId = errorScreenState?.headingResId.orZero(),
                errorScreenStateSubheadingTextResId = errorScreenState?.subheadingResId.orZero(),
                isErrorScreenStateVisible = isErrorVisible,
                offlineMessage = reservationOfflineMessageMapper.mapOfflineMessageToUiModel(
                    isLegacy = paymentDetails.isLegacy,
                    updateTime = paymentDetails.updateTime
                )
            )
        }

    /**
     * Wrapped in launch because the share listener is a plain callback and emitSideEffect must be
     * called from a coroutine.
     */
    private fun shareTransferDetails(details: String) = launch {
        emitSideEffect(ReservationPaymentDirection.ShareTransferDetails(details))
    }

    /**
     * Hides both online payment parts so a failed fetch never leaves stale payment content beside the
     * error screen.
     */
    private suspend fun showErrorScreen(model: LegacyErrorScreenStateModel) = transform {
        copy(
            isLoadingVisible = false,
            isOnlinePaymentSectionTitleVisible = false,
            isOnlinePaymentSectionContentVisible = false,
            errorScreenStateHeadingTextResId = model.headingResId,
            errorScreenStateSubheadingTextResId = model.subheadingResId,
            isErrorScreenStateVisible = true
        )
    }

    /**
     * Sent as a side effect so the snackbar shows once and is not kept in the screen state.
     */
    private fun showPaymentError() = launch {
        emitSideEffect(
            ReservationPaymentSideEffect.ShowErrorSnackbar(
                R.string.reservation_paymentDetails_snackbar_paymentFailed_body
            )
        )
    }

    private fun showPaymentSuccess() = launch {
        emitSideEffect(
            ReservationPaymentSideEffect.ShowSuccessSnackbar(
                R.string.reservation_paymentDetails_snackbar_paymentSucceed_body
            )
        )
    }

    /**
     * true shows the success snackbar, and false shows the payment failed snackbar.
     */
    fun handlePaymentResult(result: Boolean) = launch {
        if (result) {
            showPaymentSuccess()
        } else {
            showPaymentError()
        }
    }

    fun navigateUp() = launch {
        emitSideEffect(ReservationPaymentDirection.NavigateUp)
    }

    /**
     * Public only for tests; in the app it runs through the listener that initPayment attaches to
     * each payment model.
     */
    @VisibleForTesting
    fun onPaymentButtonClicked(paymentType: ReservationPaymentUiModel.ReservationPaymentTypeUiModel) = launch {
        // Hiding the online payment content while the link loads hides the payment buttons, so a second tap
        // cannot start a parallel request. Both outcomes restore it to true.
        transform { copy(isLoadingVisible = true, isOnlinePaymentSectionContentVisible = false) }
        // The link request uses only the reservation number, so the tapped paymentType does not
        // change what is fetched.
        getReservationPaymentLinkUseCase(reservationNumber)
            .onSuccess { link ->
                transform { copy(isLoadingVisible = false, isOnlinePaymentSectionContentVisible = true) }
                // The state is restored before the web view direction is emitted, so returning to
                // the screen shows the payment buttons again.
                emitSideEffect(ReservationPaymentDirection.ToWebView(link))
            }
            .onFailure { throwable ->
                transform { copy(isLoadingVisible = false, isOnlinePaymentSectionContentVisible = true) }
                // A failed link fetch shows a snackbar instead of the full error screen, so the
                // rest of the payment details stays visible.
                emitSideEffect(
                    ReservationPaymentSideEffect.ShowErrorSnackbar(
                        throwable.mapToSnackBarErrorMessage()
                    )
                )
            }
    }
}
