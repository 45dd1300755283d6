/*
 * A timer display made of four unit cells for days, hours, minutes and seconds, plus a title and a
 * container whose visibility can be switched. Callers pass a whole ReservationTimerUiModel to the
 * one public setter, which hands each field to a private helper. Each cell helper writes its
 * number and loads its localized unit label, so one call applies the full model.
 */
package pl.valraren.feature.reservation.view.timer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import pl.valraren.core.localization.R
import pl.valraren.feature.reservation.databinding.ViewReservationTimerBinding
import pl.valraren.feature.reservation.view.timer.model.ReservationTimerUiModel

class ReservationTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewReservationTimerBinding = ViewReservationTimerBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Long.toString adds no zero padding, so 5 days shows as "5", not "05"; the unit label is
     * loaded again on every update.
     */
    private fun setDays(days: Long) {
        binding.timerDays.setUnitAmount(days.toString())
        binding.timerDays.setUnitValue(
            context.getString(R.string.reservation_timerUnitValue_days_text)
        )
    }

    private fun setHours(hours: Long) {
        binding.timerHours.setUnitAmount(hours.toString())
        binding.timerHours.setUnitValue(
            context.getString(R.string.reservation_timerUnitValue_hours_text)
        )
    }

    private fun setMinutes(minutes: Long) {
        binding.timerMinutes.setUnitAmount(minutes.toString())
        binding.timerMinutes.setUnitValue(
            context.getString(R.string.reservation_timerUnitValue_minutes_text)
        )
    }

    private fun setSeconds(seconds: Long) {
        binding.timerSeconds.setUnitAmount(seconds.toString())
        binding.timerSeconds.setUnitValue(
            context.getString(R.string.reservation_timerUnitValue_seconds_text)
        )
    }

    /**
     * Only the container is shown or hidden; the title is left as it is.
     */
    private fun setTimerVisibility(isTimerVisible: Boolean) {
        binding.timerContainer.isVisible = isTimerVisible
    }

    private fun setTitle(@StringRes titleResId: Int) {
        // A titleResId of 0 keeps the previous title text instead of clearing it.
        if (titleResId != 0) {
            binding.timerTitle.text = context.getString(titleResId)
        }
    }

    /**
     * Every field is applied on each call; visibility comes last, so a hidden timer still gets its
     * numbers updated.
     */
    fun setReservationTimerUiModel(model: ReservationTimerUiModel) {
        setTitle(model.titleResId)
        setDays(model.days)
        setHours(model.hours)
        setMinutes(model.minutes)
        setSeconds(model.seconds)
        setTimerVisibility(model.isTimerVisible)
    }
}
