/*
 * Turns a checkout summary into display rows, one per adult and child, each with a localized
 * subheading, a formatted price and an optional former price. mapToSummaryItems maps adults first
 * and then children. Both paths share mapToPrice and resolveOldPrice, so every price is the
 * formatter's output followed by the same currency.
 */
package pl.valraren.feature.checkout.pricesummary

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.pricesummary.model.SummaryItemUiModel
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format
import pl.valraren.library.format.price.PriceFormatter
import pl.valraren.library.repositories.domain.model.checkout.CheckoutSummary

class CheckoutPriceSummaryMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
    private val priceFormatter: PriceFormatter,
    private val dateTimeFormatter: DateTimeFormatter
) {

    fun mapToSummaryItems(
        checkoutSummary: CheckoutSummary,
        currency: String
    ): List<SummaryItemUiModel> {
        val adult = checkoutSummary.adults.map { adultDetails ->
            mapAdultDetailsToSummaryItem(adultDetails, currency = currency)
        }
        val children = checkoutSummary.children.map { childrenDetails ->
            mapChildrenDetailsToSummaryItem(childrenDetails, currency = currency)
        }

        // Adults come before children, and each group keeps its input order; empty lists give an
        // empty result.
        return adult + children
    }

    private fun mapAdultDetailsToSummaryItem(
        adultDetails: CheckoutSummary.PersonDetails,
        currency: String
    ) = SummaryItemUiModel(
        subheading = stringResourceResolver.getString(R.string.paymentProcess_offerPriceSummary_priceItem_adult_subheading),
        price = mapToPrice(adultDetails.price, currency),
        oldPrice = resolveOldPrice(
            price = adultDetails.price,
            oldPrice = adultDetails.oldPrice,
            currency = currency
        )
    )

    private fun mapChildrenDetailsToSummaryItem(
        childDetails: CheckoutSummary.ChildDetails,
        currency: String
    ) = SummaryItemUiModel(
        subheading = stringResourceResolver.getString(
            id = R.string.paymentProcess_offerPriceSummary_priceItem_child_subheading,
            dateTimeFormatter.format(childDetails.birthday, Format.LongDayMonthYear)
        ),
        price = mapToPrice(childDetails.price, currency),
        oldPrice = resolveOldPrice(
            price = childDetails.price,
            oldPrice = childDetails.oldPrice,
            currency = currency
        )
    )

    fun resolveOldPrice(price: Double, oldPrice: Double, currency: String): String {
        // An old price shows only when it is positive and above the current price. For example,
        // price 80.0 with oldPrice 100.0 gives the formatted 100.0, while oldPrice 0.0 or 80.0
        // gives an empty string.
        return if (oldPrice > 0.0 && oldPrice > price) {
            mapToPrice(oldPrice, currency)
        } else {
            ""
        }
    }

    /**
     * Gives the formatter's text, one space, then the currency exactly as passed; for example,
     * currency "EUR" yields "<formatted price> EUR".
     */
    fun mapToPrice(price: Double, currency: String): String =
        "${priceFormatter.format(price)} $currency"
}
