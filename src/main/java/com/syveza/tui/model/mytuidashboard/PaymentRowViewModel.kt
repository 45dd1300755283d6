/*
 * Models one reservation payment row as a parcelable value, usually built by from() out of a
 * ReservationPaymentModeResource. Paid state comes from the remaining amount. getPaymentInfoText
 * renders either a fixed paid message or a formatted due date followed by red-coloured extra info.
 */
package com.syveza.tui.model.mytuidashboard

import android.content.Context
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.syveza.tui.R as AppResources

import kotlinx.parcelize.Parcelize

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import pl.valraren.app.core.Constants
import pl.valraren.app.core.extensions.orZero
import pl.valraren.library.design.R
import pl.valraren.library.repositories.data.model.LinkResource
import pl.valraren.library.repositories.data.model.ReservationPaymentModeResource

@Parcelize
data class PaymentRowViewModel(
    var paymentStatus: PaymentStatus,
    var paymentDate: DateTime,
    var totalPrice: Double = 0.0,
    var remainingAmount: Double = 0.0,
    var paidAmount: Double = 0.0,
    var links: List<LinkResource>? = null
) : Parcelable {

    /**
     * Truncates toward zero, so a remaining 0.99 counts as paid while 1.0 does not.
     */
    val isPaid: Boolean
        get() = this.remainingAmount.toInt() == 0

    val link: String
        get() {
            // Gives an empty string when links is null or empty, otherwise the first link's href,
            // or empty if that href is null.
            return if (this.links.isNullOrEmpty()) {
                ""
            } else {
                links?.firstOrNull()?.href.orEmpty()
            }

        }

    fun getPaymentInfoText(ctx: Context, additionalInfo: String): SpannableString {
        return if (isPaid) {
            SpannableString(ctx.getString(AppResources.string.paymentPaidText))
        } else {
            var addInfo = additionalInfo
            val text = String.format(
                ctx.getString(AppResources.string.paymentDueDateFormat),
                paymentDate.toString(Constants.DEFAULT_DATE_FORMATTER)
            )
            // Extra info is moved onto its own line. For example, 10 characters of text plus info
            // "late" become "\nlate", so the span covers indices 10 to 15.
            if (!TextUtils.isEmpty(additionalInfo))
                addInfo = "\n${addInfo}"
            val spannableString = SpannableString(text + addInfo)
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.btn_red_dark)),
                spannableString.length - addInfo.length,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString
        }
    }


    companion object {
        fun from(res: ReservationPaymentModeResource, totalPrice: Double): PaymentRowViewModel {
            val status = PaymentStatus.fromText(res.paymentType)
            // The formatter's zone is replaced with Europe/Warsaw, so parsed times are in Warsaw
            // time.
            val date = DateTime.parse(
                res.paymentDate, Constants.MYTUI_DATE_FORMATTER
                    .withZone(DateTimeZone.forID("Europe/Warsaw"))
            )
            val paid = res.paid.orZero()
            val remaining = res.remaining.orZero()
            // If fromText returns null, the !! throws a NullPointerException rather than building
            // a row.
            return PaymentRowViewModel(status!!, date!!, totalPrice, remaining, paid, res.links)
        }
    }
}
