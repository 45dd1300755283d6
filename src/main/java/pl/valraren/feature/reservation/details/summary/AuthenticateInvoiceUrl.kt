/*
 * Exchanges an invoice URL for an authenticated one through the view model's use case, updating
 * the view state before each side effect: on success it navigates to the authenticated URL, on
 * failure it shows a generic error snackbar.
 */
package pl.valraren.feature.reservation.details.summary

import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.feature.reservation.details.summary.navigation.ReservationSummaryDirection
import pl.valraren.library.repositories.domain.error.GeneralError

internal suspend fun ReservationSummaryViewModel.authenticateInvoiceUrl(
    invoiceUrl: String,
) {
    // An empty URL never reaches the use case and leaves the loading state untouched; only the
    // snackbar is emitted.
    if (invoiceUrl.isNotEmpty()) {
        transform(ShowInvoiceLoadingState)
        authenticateInvoiceUrlUseCase(invoiceUrl).fold(
            onSuccess = { authenticatedInvoiceUrl ->
                transform(ShowInvoiceReadyState)
                emitSideEffect(ReservationSummaryDirection.NavigateToUrl(authenticatedInvoiceUrl))
            },
            onFailure = {
                transform(InvoiceErrorState)
                emitSideEffect(ReservationSummarySideEffect.ShowErrorSnackBar(GeneralError.mapToSnackBarErrorMessage()))
            },
        )
    } else {
        emitSideEffect(ReservationSummarySideEffect.ShowErrorSnackBar(GeneralError.mapToSnackBarErrorMessage()))
    }
}
