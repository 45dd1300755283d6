/*
 * A compound timer cell that inflates its own layout and offers two setters, one for the numeric
 * amount and one for the unit label beneath or beside it.
 */
package pl.valraren.feature.reservation.view.timer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import pl.valraren.feature.reservation.databinding.ViewReservationTimerUnitBinding

class ReservationTimerUnitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the inflated views to this layout as their parent.
     */
    private val binding: ViewReservationTimerUnitBinding = ViewReservationTimerUnitBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Shows the string as given; no number formatting or padding is done here.
     */
    fun setUnitAmount(unitAmount: String) {
        binding.reservationTimerUnitAmount.setText(unitAmount)
    }

    fun setUnitValue(unitValue: String) {
        binding.reservationTimerUnitValue.setText(unitValue)
    }
}
