/*
 * Parcelable payment outcome passed back when the payment web view navigates up.
 */
package pl.valraren.feature.reservation.details.payment.webview.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReservationPaymentWebViewNavigationResult(
    val isPaymentSuccessful: Boolean,
) : Parcelable
