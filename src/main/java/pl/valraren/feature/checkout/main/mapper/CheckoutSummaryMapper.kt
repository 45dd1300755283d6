/*
 * Turns a domain CheckoutSummary into the SummaryUiModel for the checkout summary. Every amount is
 * rendered as the PriceFormatter text, a space, then the currency code. mapToSummaryUiModel is the
 * only public entry point: it picks one payment option and derives the heading, the displayed
 * price and the optional advance-payment row from it. It then builds the itemized list through
 * mapToSummaryItems. Labels come from StringResourceResolver, so the output follows the current
 * localization, and the mapper keeps no state between calls.
 */
package pl.valraren.feature.checkout.main.mapper

import javax.inject.Inject
import pl.valraren.core.kotlin.extension.ifTrue
import pl.valraren.core.kotlin.extension.orZero
import pl.valraren.core.localization.R.string as localizationRString
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.main.model.SummaryUiModel
import pl.valraren.feature.checkout.main.model.SummaryUiModel.SummaryItem
import pl.valraren.feature.checkout.main.model.SummaryUiModel.SummaryItem.TooltipActionType.GuaranteedFund
import pl.valraren.feature.checkout.main.model.SummaryUiModel.SummaryItem.TooltipActionType.PriceSummary
import pl.valraren.library.format.price.PriceFormatter
import pl.valraren.library.repositories.domain.model.checkout.CheckoutSummary
import pl.valraren.library.repositories.domain.model.checkout.payment.PaymentOption

class CheckoutSummaryMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
    private val priceFormatter: PriceFormatter,
) {
    /**
     * With an empty paymentOptions list, priceHeading and price become empty strings and
     * advancePaymentModel is null. totalPrice and orderedItems are still filled from the summary
     * itself.
     */
    fun mapToSummaryUiModel(
        checkoutSummary: CheckoutSummary,
        currency: String,
    ): SummaryUiModel {
        // Prefer the selected payment option, otherwise fall back to the first one
        val selectedPaymentOption = checkoutSummary
            .paymentOptions
            .firstOrNull { it.selected }
            ?: checkoutSummary.paymentOptions.firstOrNull()
        return SummaryUiModel(
            priceHeading = selectedPaymentOption?.resolvePriceHeading().orEmpty(),
            price = selectedPaymentOption?.mapToPriceValue(currency).orEmpty(),
            totalPrice = mapCurrencyToPrice(checkoutSummary.totalPrice, currency),
            continueButtonLabel = stringResourceResolver.getString(
                localizationRString.paymentProcess_priceSummary_buttonCombinationCtaButton_continue_label
            ),
            orderedItems = mapToSummaryItems(checkoutSummary, currency),
            advancePaymentModel = selectedPaymentOption?.mapToAdvancePaymentItem(currency),
        )
    }

    /**
     * For an advance option, this row repeats the heading and amount already shown as priceHeading
     * and price. The nullable result carries the non-advance case through ifTrue.
     */
    private fun PaymentOption.mapToAdvancePaymentItem(currency: String): SummaryItem? {
        return advance.ifTrue {
            SummaryItem(
                name = resolvePriceHeading(),
                price = mapToPriceValue(currency),
                oldPrice = ""
            )
        }
    }

    /**
     * An advance option gets its own label plus the percentage, e.g. label "Advance" and
     * percentage 30 give "Advance 30%". Any other option uses the shared localized total-price
     * subheading.
     */
    private fun PaymentOption.resolvePriceHeading(): String {
        return if (advance) {
            "$label ${advancePaymentPercentage}%"
        } else {
            stringResourceResolver
                .getString(localizationRString.paymentProcess_priceSummary_buttonCombination_totalPrice_subheading)
        }
    }

    /**
     * An advance option shows only the advance amount, and orZero turns a missing amount into
     * zero. Otherwise the option's full total is shown.
     */
    private fun PaymentOption.mapToPriceValue(currency: String): String {
        return if (advance) {
            mapCurrencyToPrice(advancePaymentAmount.orZero(), currency)
        } else {
            mapCurrencyToPrice(total, currency)
        }
    }

    /**
     * Row order is fixed: base price, then basic insurance if included, then one row per
     * additional service in list order, then the guarantee fund if present. Only the base price
     * and fund rows carry tooltip actions.
     */
    private fun mapToSummaryItems(
        checkoutSummary: CheckoutSummary,
        currency: String,
    ): List<SummaryItem> = with(checkoutSummary) {
        buildList {
            add(
                SummaryItem(
                    name = stringResourceResolver.getString(
                        localizationRString.paymentProcess_priceSummary_priceItem_price_label
                    ),
                    price = mapCurrencyToPrice(price, currency),
                    oldPrice = resolveOldPrice(price, oldPrice, currency),
                    tooltipActionType = PriceSummary
                )
            )
            // The insurance price comes as a localized string, not a formatted amount, so no
            // currency code is appended to it.
            if (basicInsurance) {
                add(
                    SummaryItem(
                        name = stringResourceResolver.getString(
                            localizationRString.paymentProcess_priceSummary_priceItem_basicInsurance_subheading
                        ),
                        price = stringResourceResolver.getString(
                            localizationRString.paymentProcess_priceSummary_priceItem_basicInsurance_price,
                        ),
                        oldPrice = ""
                    )
                )
            }
            addAll(
                additionalServicePrices.map { additionalPrice ->
                    with(additionalPrice) {
                        SummaryItem(
                            name = resolveSummaryItemName(),
                            price = mapCurrencyToPrice(additionalPrice.price, currency),
                            oldPrice = ""
                        )
                    }
                }
            )
            // Inside run, label, price and tooltipText refer to the fund info. The row is skipped
            // entirely when guaranteeFundInfo is null.
            guaranteeFundInfo?.run {
                add(
                    SummaryItem(
                        name = label,
                        price = mapCurrencyToPrice(price, currency),
                        oldPrice = "",
                        tooltipActionType = GuaranteedFund(
                            title = label,
                            description = tooltipText
                        )
                    )
                )
            }
        }
    }

    /**
     * An old price is shown only when it is positive and higher than the current one. For example,
     * price 100 with oldPrice 120 yields the formatted 120 plus currency, while oldPrice 90 or 0
     * yields "".
     */
    private fun resolveOldPrice(price: Double, oldPrice: Double, currency: String): String {
        return if (oldPrice > 0 && oldPrice > price) {
            mapCurrencyToPrice(oldPrice, currency)
        } else {
            ""
        }
    }

    /**
     * roomIndex is zero-based and is shown one-based. For example, index 0 with label "Breakfast"
     * gives the localized room label for 1, then " – Breakfast". A null index leaves the bare
     * label.
     */
    private fun CheckoutSummary.AdditionalServicePrice.resolveSummaryItemName(): String {
        return roomIndex?.let { index ->
            stringResourceResolver.getString(
                localizationRString.paymentProcess_priceSummary_priceItem_roomNumber_label,
                index + 1
            ) + " – " + label
        } ?: label
    }

    /**
     * For example, price 1000.0 with currency "PLN" yields the formatter's text for 1000.0, a
     * single space, then "PLN".
     */
    private fun mapCurrencyToPrice(
        price: Double,
        currency: String,
    ) = "${priceFormatter.format(priceValue = price)} $currency"
}
