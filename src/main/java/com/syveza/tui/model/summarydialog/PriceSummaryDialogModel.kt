/*
 * Builds the data for a price summary dialog from one of two sources: checkout view data with a
 * legacy checkout summary, or an offer price resource with its offer resource. Each factory splits
 * participants into adult and child rows, gathers extra-cost rows, promotion labels and
 * included-service texts, then sets the total price. Only the checkout path fills the order option
 * model, and only the offer path fills the footer and additional info texts. The result is
 * Parcelable so it can be passed between Android components.
 */
package com.syveza.tui.model.summarydialog

import android.os.Parcelable
import com.syveza.tui.extensions.findPaymentOption
import com.syveza.tui.extensions.offerInfoTypeCode
import com.syveza.tui.model.TripType
import com.syveza.tui.utils.capitalize
import kotlinx.parcelize.Parcelize
import app.modes.OrderMode
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.core.extensions.orZero
import pl.valraren.library.repositories.data.model.OfferPriceResource
import pl.valraren.library.repositories.data.model.OfferResource
import pl.valraren.library.repositories.domain.model.offers.CheckoutViewData
import pl.valraren.library.repositories.domain.model.payment.LegacyCheckoutSummary

/**
 * Every list field is non-null; the factories turn missing source data into empty lists rather
 * than null. When present, orderOptionModel means the order payment option was selected.
 */
@Parcelize
data class PriceSummaryDialogModel(
    val adultPriceRows: List<AdultPriceRow>,
    val childrenPriceRows: List<ChildrenPriceRow>,
    val additionalPriceRows: List<AdditionalPriceRow>,
    val fullPrice: Double?,
    val promotionsDetails: List<PromotionDetails>,
    val includedServices: List<String>,
    val dialogFooter: String = emptyString(),
    val additionalInfo: String = emptyString(),
    val displayedOnCheckout: Boolean = false,
    val orderOptionModel: PriceSummaryDialogOrderOptionModel? = null
) : Parcelable {
    /**
     * Holds two factories, one per data source, plus a helper used only by the checkout factory.
     */
    companion object {

        /**
         * Returns a model only when an order payment option is found and marked selected. A
         * missing option or a null selected flag both count as not selected and give null.
         */
        private fun getOrderOptionModel(
            checkoutSummary: LegacyCheckoutSummary
        ): PriceSummaryDialogOrderOptionModel? {
            val orderOption = checkoutSummary.paymentOptions.findPaymentOption(OrderMode.ORDER_OPTION)
            val orderOptionLabel = orderOption?.label.orEmpty()

            // orderOption can only be non-null here, but the safe calls remain; a null total
            // becomes zero rather than failing.
            return if (orderOption?.selected.orFalse())
                PriceSummaryDialogOrderOptionModel(
                    price = orderOption?.total.orZero(),
                    label = orderOptionLabel
                )
            else
                null
        }

        /**
         * Builds the model for checkout; the two text fields keep their default values.
         */
        fun from(
            checkoutViewData: CheckoutViewData,
            checkoutSummary: LegacyCheckoutSummary
        ): PriceSummaryDialogModel {

            // Matching on "ADULT" is exact and case-sensitive. A null priceInfoData or
            // participants list gives an empty list instead of null.
            val adultPriceRows =
                checkoutViewData.priceInfoData
                    ?.participants
                    ?.filter { it.personType == "ADULT" }
                    ?.map { resource ->
                        AdultPriceRow(
                            label = resource.personType,
                            oldPrice = resource.discountAmount,
                            price = resource.amount,
                            birthDay = resource.birthDate
                        )
                    }
                    .orEmpty()


            // Every participant that is not exactly "ADULT" becomes a child row, including one
            // with a null personType. For example, ADULT, ADULT, CHILD gives two adult rows and
            // one child row.
            val childrenPriceRows = checkoutViewData.priceInfoData
                ?.participants
                ?.filter { it.personType != "ADULT" }
                ?.map { resource ->
                    ChildrenPriceRow(
                        label = resource.personType,
                        oldPrice = resource.discountAmount,
                        price = resource.amount,
                        birthDay = resource.birthDate
                    )
                }
                .orEmpty()

            // Converted to a mutable list so the rows below can be appended. The final order is
            // service prices, then the guarantee fund row, then included services.
            val additionalPriceRows =
                checkoutSummary.additionalServicePrices
                    .orEmpty()
                    .map {
                        AdditionalPriceRow(
                            label = it.label,
                            price = it.price,
                            oldPrice = null,
                            roomIndex = it.roomIndex
                        )
                    }
                    .toMutableList()

            // Added only when guaranteeFundInfo is present; unlike the other rows its
            // oldPrice is 0.0 rather than null.
            checkoutSummary.guaranteeFundInfo?.let {
                additionalPriceRows.add(
                    AdditionalPriceRow(
                        label = it.label,
                        price = it.price,
                        oldPrice = 0.0,
                        roomIndex = null
                    )
                )
            }

            // Included services become price rows here. The offer-based factory instead lists them
            // as footer text.
            checkoutSummary.priceIncludedServices?.forEach { service ->
                additionalPriceRows.add(
                    AdditionalPriceRow(
                        label = service.name,
                        price = service.amount,
                        oldPrice = null,
                        roomIndex = null
                    )
                )
            }

            // Stays null when there are no promotions; it is turned into an empty list only when
            // the model is built.
            val promotionsDetails =
                checkoutViewData.promotions
                    ?.map { PromotionDetails(it.color, it.label) }

            // The offer type code decides displayedOnCheckout through TripType.isPacketTrip.
            val offerType = checkoutViewData.offerInfoData?.offerType.offerInfoTypeCode()
            val includedServices = checkoutViewData.priceContains?.items.orEmpty()

            return PriceSummaryDialogModel(
                adultPriceRows = adultPriceRows,
                childrenPriceRows = childrenPriceRows,
                additionalPriceRows = additionalPriceRows,
                fullPrice = checkoutSummary.totalPrice,
                promotionsDetails = promotionsDetails.orEmpty(),
                includedServices = includedServices,
                displayedOnCheckout = TripType.isPacketTrip(offerType),
                orderOptionModel = getOrderOptionModel(checkoutSummary)
            )
        }

        /**
         * Builds the model from offer resources. insuranceIncluded picks which price becomes the
         * total and whether the promoted insurance row is added.
         */
        fun from(
            priceResource: OfferPriceResource,
            offerResource: OfferResource,
            insuranceIncluded: Boolean
        ): PriceSummaryDialogModel {
            val adultPriceRows: MutableList<AdultPriceRow> = mutableListOf()
            val childrenPriceRows: MutableList<ChildrenPriceRow> = mutableListOf()
            val additionalPriceRows: MutableList<AdditionalPriceRow> = mutableListOf()
            // Starts at 0.0, not null, so a missing priceInfoData gives a full price of 0.0.
            var fullPrice: Double? = 0.0
            val promotionsDetails: MutableList<PromotionDetails> = mutableListOf()
            val includedServices: MutableList<String> = mutableListOf()

            // All of the row, promotion and included-service work runs inside this block. If
            // priceInfoData is null, promotions and whatIncludedPrice are also skipped, even
            // though they come from other objects.
            priceResource.priceInfoData?.let {
                it.participants?.forEach {
                    if (it.personType == "ADULT") {
                        adultPriceRows.add(
                            AdultPriceRow(
                                it.personType,
                                it.amount,
                                it.discountAmount,
                                it.birthDate
                            )
                        )
                    } else {
                        childrenPriceRows.add(
                            ChildrenPriceRow(
                                it.personType,
                                it.amount,
                                it.discountAmount,
                                it.birthDate
                            )
                        )
                    }
                }
                priceResource.promotions?.forEach {
                    promotionsDetails.add(PromotionDetails(it.color, it.label))
                }
                // Offer-level included items come first, so the insurance label added below always
                // appears after them.
                offerResource.whatIncludedPrice?.let(includedServices::addAll)

                // Worked case: with insuranceIncluded true, a price of 1000.0 and a
                // priceWithInsurance of 1100.0, fullPrice ends as 1100.0.
                val price = if (insuranceIncluded) it.priceWithInsurance else it.price

                val promotedInsurance = priceResource.promotedInsurance
                // The insurance label goes into two places: the included-services list,
                // uncapitalised with null turned into empty text, and the capitalised label of an
                // additional row.
                if (insuranceIncluded && promotedInsurance != null) {
                    includedServices.add(promotedInsurance.promotedInsurancePriceIncludedLabel.orEmpty())
                    // The insurance row is built while fullPrice still holds its initial 0.0
                    additionalPriceRows.add(
                        AdditionalPriceRow(
                            label = promotedInsurance.promotedInsurancePriceIncludedLabel.capitalize(),
                            price = fullPrice,
                            oldPrice = promotedInsurance.promotedInsurancePrice,
                            roomIndex = null
                        )
                    )
                }

                fullPrice = price
            }

            // This is null when the service list is missing or empty; the orEmpty call in the
            // constructor call below handles that.
            val dialogFooter =
                priceResource.priceIncludedServices?.let {
                    if (it.isNotEmpty()) {
                        val body = StringBuilder()
                        it.forEach {
                            // Only each service's description is appended, one per line with a
                            // trailing newline; two services give "description1\ndescription2\n".
                            body.append(it.description).append("\n")
                        }
                        body.toString()
                    } else null
                }

            // The text built above becomes additionalInfo, while the dialogFooter field takes
            // guaranteeFundText. Each one is empty when its source is null.
            return PriceSummaryDialogModel(
                adultPriceRows,
                childrenPriceRows,
                additionalPriceRows,
                fullPrice,
                promotionsDetails,
                includedServices,
                dialogFooter = priceResource.guaranteeFundText.orEmpty(),
                additionalInfo = dialogFooter.orEmpty()
            )
        }
    }
}
