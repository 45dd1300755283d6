/*
 * Parcelable holder of a price, an advance amount, payment modes and payment options, built by one
 * of three companion factories. Only the checkout factory can set an advance amount or payment
 * options; the other two leave the advance null and the options empty.
 */
package pl.valraren.app.ui.paymentdata.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.app.components.model.upsells.ReservationUpsellsSummary
import pl.valraren.library.repositories.data.mapper.toDomain
import pl.valraren.library.repositories.data.model.ParticipantChangePaymentDataResponse
import pl.valraren.library.repositories.data.model.PaymentModeResource
import pl.valraren.library.repositories.domain.model.offers.CheckoutViewData
import pl.valraren.library.repositories.domain.model.offers.PaymentMode
import pl.valraren.library.repositories.domain.model.offers.PaymentOptionData
import pl.valraren.library.repositories.domain.model.payment.LegacyCheckoutSummary

@Parcelize
data class PaymentMethodModel(
    var totalPrice: Double?,
    var advanceAmount: Double?,
    var methodModes: List<PaymentMode> = emptyList(),
    var methodOptions: List<PaymentOptionData> = emptyList()
) : Parcelable {
    companion object {
        /**
         * Either argument may be null. A null summary leaves the price and advance null and the
         * options empty, and a null view leaves the modes empty.
         */
        fun fromCheckoutModels(
            summary: LegacyCheckoutSummary?,
            view: CheckoutViewData?
        ): PaymentMethodModel =
            PaymentMethodModel(
                totalPrice = summary?.totalPrice,
                advanceAmount = summary?.advanceAmount,
                methodModes = view?.paymentModes ?: emptyList(),
                methodOptions = summary?.paymentOptions ?: emptyList()
            )

        /**
         * A null paymentModes list gives empty modes; otherwise each resource is mapped to its
         * domain mode.
         */
        fun fromParticipantChangePaymentData(dto: ParticipantChangePaymentDataResponse): PaymentMethodModel =
            PaymentMethodModel(
                totalPrice = dto.price,
                advanceAmount = null,
                methodModes = dto.paymentModes?.map(PaymentModeResource::toDomain) ?: emptyList(),
                methodOptions = emptyList()
            )

        /**
         * Every resource is mapped to a domain mode, so an empty list gives no modes.
         */
        fun fromReservationUpsells(
            summary: ReservationUpsellsSummary,
            paymentModes: List<PaymentModeResource>
        ): PaymentMethodModel =
            PaymentMethodModel(
                totalPrice = summary.price,
                advanceAmount = null,
                methodModes = paymentModes.map(PaymentModeResource::toDomain),
                methodOptions = emptyList()
            )
    }
}
