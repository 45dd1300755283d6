/*
 * Shows the main reservation number and, when the arrow is clicked, opens a selection dialog
 * listing that reservation together with its related ones. setData must be called first. It fills
 * the number text and captures the activity and the reservation lists in the click listener. That
 * listener builds the options and shows the dialog through the activity's support fragment
 * manager.
 */
package pl.valraren.app.components.reservation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import pl.valraren.app.components.R
import pl.valraren.app.components.common.dialogs.ReservationSelectionDialog
import pl.valraren.app.components.common.dialogs.ReservationSelectionOption
import pl.valraren.app.components.common.extensions.string
import pl.valraren.app.components.databinding.ViewSwitchReservationBinding
import pl.valraren.library.repositories.data.model.RelatedReservationResource

class SwitchReservationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewSwitchReservationBinding = ViewSwitchReservationBinding.inflate(LayoutInflater.from(context), this, true)

    private fun showSelectionDialog(activity: AppCompatActivity, mainReservationNumber: String, mainReservationOwner: String, relatedReservations: List<RelatedReservationResource>) {
        // The main reservation always comes first and is the only option given true as its third
        // argument. Related reservations follow in input order with false, and a null number or
        // name becomes an empty string. For example, a main reservation plus two related ones
        // gives three options, with the main one first.
        val reservations = mutableListOf(ReservationSelectionOption(mainReservationNumber, mainReservationOwner, true))

        val otherReservations = relatedReservations.map { reservation ->
            ReservationSelectionOption(
                    reservation.reservationNumber.orEmpty(),
                    reservation.participantName.orEmpty(),
                    false
            )
        }

        reservations.addAll(otherReservations)

        val dialog = ReservationSelectionDialog.newInstance(reservations)
        // No tag is passed, so this dialog can't later be looked up by tag.
        dialog.show(activity.supportFragmentManager, null)
    }

    fun setData(parentActivity: AppCompatActivity, mainReservationNumber: String, mainReservationOwner: String, relatedReservations: List<RelatedReservationResource>) {
        binding.reservationNumberTextView.text = string(R.string.reservation_name_placeholder, mainReservationNumber)
        // The listener captures the values as passed, and calling setData again replaces it with a
        // listener holding the new values.
        binding.switchArrowButton.setOnClickListener {
            showSelectionDialog(parentActivity, mainReservationNumber, mainReservationOwner, relatedReservations)
        }
    }
}
