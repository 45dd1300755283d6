/*
 * Starts the payment result screen. newIntent picks the fragment by outcome and packs the order,
 * checkout and departure data into its arguments. It then reuses ActivityWithFragment's intent,
 * with the class switched to this activity.
 */
package com.syveza.tui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syveza.tui.fragment.ErrorInfoFragment
import com.syveza.tui.fragment.OrderNumberInfoFragment
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.library.repositories.domain.model.offers.CheckoutViewData

/**
 * Ends a payment: the order number after a successful one, the error information after a failed
 * one.
 */
@AndroidEntryPoint
internal class PaymentResultActivity : HiltPaymentResultActivityBase() {

    companion object {
        @JvmStatic
        fun newIntent(
            context: Context,
            isPaymentSuccessful: Boolean,
            checkoutViewData: CheckoutViewData?,
            departureDate: Long,
            orderId: String?
        ): Intent {
            val fragmentName = if (isPaymentSuccessful) OrderNumberInfoFragment::class.java.name else ErrorInfoFragment::class.java.name
            val arguments = Bundle().apply {
                putString("KEY_ORDER_NUMBER", orderId)
                // Both fragments get the same three arguments; a null orderId or checkoutViewData
                // is stored as a null entry.
                putParcelable("KEY_CHECKOUT_DATA", checkoutViewData)
                putLong("KEY_DEPARTURE_DATE", departureDate)
            }
            // setClass keeps the extras already in the intent but sends it here. NEW_TASK lets a
            // context that is not an activity start it.
            return ActivityWithFragment.newIntent(context, fragmentName, arguments)
                .setClass(context, PaymentResultActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
