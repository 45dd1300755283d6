/*
 * Supplies the payment screen's action to its web view and packs the url into a Bundle under the
 * key "url".
 */
package pl.valraren.feature.reservation.details.payment

import android.os.Bundle
import androidx.navigation.NavDirections
import pl.valraren.feature.reservation.R

class ReservationPaymentFragmentDirections private constructor() {
  private data class ToReservationPaymentWebViewFragment(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.to_reservation_payment_web_view_fragment

    /**
     * arguments is a getter, so each read builds a new Bundle.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    fun toReservationPaymentWebViewFragment(url: String): NavDirections =
        ToReservationPaymentWebViewFragment(url)
  }
}
