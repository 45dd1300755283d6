/*
 * A data binding adapter that lets a layout set reservationTimerView_uiModel on a
 * ReservationTimerView, passing the model to its public setter.
 */
package pl.valraren.feature.reservation.view.timer

import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic
import pl.valraren.feature.reservation.view.timer.model.ReservationTimerUiModel

object ReservationTimerViewBinding {

    @JvmStatic
    @BindingAdapter(value = ["reservationTimerView_uiModel"])
    fun ReservationTimerView.bindReservationTimerUiModel(model: ReservationTimerUiModel) {
        this.setReservationTimerUiModel(model)
    }
}
