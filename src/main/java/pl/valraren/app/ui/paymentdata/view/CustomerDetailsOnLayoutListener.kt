/*
 * Fills the customer details binding from the payment data when onLayout runs on the target
 * checkbox layout: the accept box follows the participant flag, and the birthday field gets its
 * text and is validated.
 */
package pl.valraren.app.ui.paymentdata.view

import com.syveza.tui.databinding.CustomerDetailsViewBinding
import com.syveza.tui.extensions.setGone
import com.syveza.tui.ui.payment.ValidatedCheckBoxLayout
import com.syveza.tui.utils.OnLayoutOnceListener
import com.syveza.tui.utils.UiUtils
import pl.valraren.library.repositories.domain.model.PaymentDataModel

class CustomerDetailsOnLayoutListener(
    private val details: PaymentDataModel,
    private val binding: CustomerDetailsViewBinding,
    target: ValidatedCheckBoxLayout
) : OnLayoutOnceListener(target) {
    override fun onLayout() = with(binding) {
        details.isParticipant.let { participant ->
            acceptCheckBox.setChecked(participant)
            // The birthday is filled and validated even for non-participants; the field is hidden
            // only afterwards.
            UiUtils.setTextAndRun(birthDayField.editText, details.birthday) {
                birthDayField.formViewItemValidator.validate(true)
            }
            birthDayField.requestLayout()
            birthDayField.invalidate()
            if (participant.not()) {
                birthDayField.setGone()
            }
        }
    }
}
