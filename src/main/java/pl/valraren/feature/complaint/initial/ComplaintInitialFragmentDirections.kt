/*
 * Builds the navigation actions that leave the initial complaint screen for either the contact
 * form or the complaint history. Only the companion functions create them, and each action pairs
 * an action id with a Bundle carrying the reservation number.
 */
package pl.valraren.feature.complaint.initial

import android.os.Bundle
import androidx.navigation.NavDirections
import pl.valraren.feature.complaint.R

public class ComplaintInitialFragmentDirections private constructor() {
  public companion object {
    public fun toComplaintContactFormFragment(reservationNumber: String): NavDirections =
        ToComplaintContactFormFragment(reservationNumber)

    public fun toComplaintHistoryFragment(reservationNumber: String): NavDirections =
        ToComplaintHistoryFragment(reservationNumber)
  }

  private data class ToComplaintContactFormFragment(
    val reservationNumber: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_complaint_contact_form_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The "reservationNumber" key must match the argument name the destination reads, and a
        // new Bundle is built on every read of arguments.
        result.putString("reservationNumber", this.reservationNumber)
        return result
      }
  }

  private data class ToComplaintHistoryFragment(
    val reservationNumber: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_complaint_history_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("reservationNumber", this.reservationNumber)
        return result
      }
  }
}
