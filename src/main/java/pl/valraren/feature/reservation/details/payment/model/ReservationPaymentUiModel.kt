/*
 * Holds the display state for one payment row in a reservation's payment list and turns it into a
 * RecyclerItem that data binding attaches to the item_list_payment layout. Its click handler
 * passes the row's own payment type to a listener supplied by the creator, so one listener can
 * serve all rows and still tell them apart.
 */
package pl.valraren.feature.reservation.details.payment.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.reservation.BR
import pl.valraren.feature.reservation.R

data class ReservationPaymentUiModel(
    val paymentType: ReservationPaymentTypeUiModel,
    @StringRes val titleLabelResId: Int = 0,
    val valueLabel: String = "",
    val dateHelperText: String = "",
    @ColorRes val badgeBackgroundColorResId: Int = 0,
    @StringRes val badgeLabelResId: Int = 0,
    @ColorRes val badgeLabelColorResId: Int = 0,
    @StringRes val buttonLabelResId: Int = 0,
    val isButtonVisible: Boolean = false,
    val isBottomSpaceVisible: Boolean,
    val onPaymentButtonClickListener: (ReservationPaymentTypeUiModel) -> Unit
) {

    enum class ReservationPaymentTypeUiModel {
        ADVANCE_PAYMENT,
        SURCHARGE_PAYMENT,
        FULL_PAYMENT
    }

    fun onPaymentButtonClick() {
        onPaymentButtonClickListener(paymentType)
    }

    /**
     * The id comes from the enum name, so each payment type gives a distinct id, and two rows of
     * the same type in one list would share an id.
     */
    fun toRecyclerItem() =
        RecyclerItem(
            id = paymentType.name,
            data = this,
            layoutId = R.layout.item_list_payment,
            bindingVariableId = BR.reservationPaymentUiModel
        )
}
