/*
 * Checks CheckoutSummaryMapper.mapToSummaryUiModel with the real string resolver and price
 * formatter, so each assertion compares finished display strings. The option and summary helpers
 * build fixed domain data, and only the price, the old price and the payment options change
 * between the tests. The heading, the price row and the advance model follow the selected payment
 * option, and the first option in the list when none is selected. The rows after the price come
 * from the additional services and the guarantee fund.
 */
package pl.valraren.feature.checkout.main.mapper

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.main.model.SummaryUiModel.SummaryItem.TooltipActionType
import pl.valraren.library.format.price.PriceFormatter
import pl.valraren.library.repositories.domain.model.checkout.CheckoutSummary
import pl.valraren.library.repositories.domain.model.checkout.payment.PaymentOption

/**
 * The price summary of the checkout bottom sheet: which payment option sets the price, and the
 * rows of the summary in their fixed order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutSummaryMapperTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Both collaborators are real, so the digit grouping and the currency suffix in "1 284 PLN"
     * come from PriceFormatter itself.
     */
    private val mapper = CheckoutSummaryMapper(StringResourceResolver(context), PriceFormatter())

    /**
     * An advance option carries the 1284.0 advance amount and the "30" percentage, while a full
     * option leaves both empty. Every option has the same total of 4280.0.
     */
    private fun option(code: String, advance: Boolean, selected: Boolean) = PaymentOption(
        active = true,
        advance = advance,
        advancePaymentAmount = if (advance) 1284.0 else null,
        advancePaymentDueDate = "",
        advancePaymentPercentage = if (advance) "30" else "",
        code = code,
        description = "",
        index = 0,
        label = if (advance) "Zaliczka" else "Całość",
        remainingAmount = 0.0,
        selected = selected,
        total = 4280.0,
    )

    /**
     * The two services differ only in roomIndex: Transfer belongs to room index 0 and Parking to
     * no room, and this decides how their row names are built.
     */
    private fun summary(price: Double, oldPrice: Double, paymentOptions: List<PaymentOption>) = CheckoutSummary(
        additionalServicePrices = listOf(
            CheckoutSummary.AdditionalServicePrice(label = "Transfer", price = 200.0, roomIndex = 0),
            CheckoutSummary.AdditionalServicePrice(label = "Parking", price = 50.0, roomIndex = null),
        ),
        adults = emptyList(),
        advanceAmount = 1284.0,
        children = emptyList(),
        facultativeTrips = emptyList(),
        guaranteeFundInfo = CheckoutSummary.GuaranteeFundInfo(label = "TFG", price = 30.0, tooltipText = "Fundusz"),
        paymentOptions = paymentOptions,
        price = price,
        oldPrice = oldPrice,
        totalPrice = 4280.0,
        upsellVariants = emptyList(),
        basicInsurance = false,
    )

    @Test
    fun `a selected advance option sets the price and adds its own row, rows keep their order`() {
        val model = mapper.mapToSummaryUiModel(
            summary(price = 4000.0, oldPrice = 4500.0, paymentOptions = listOf(option("FULL", false, false), option("ADV", true, true))),
            "PLN",
        )

        assertEquals("Zaliczka 30%", model.priceHeading)
        // The ADV option is selected, so its advance amount of 1284.0 becomes the price instead of
        // the total.
        assertEquals("1 284 PLN", model.price)
        assertEquals("4 280 PLN", model.totalPrice)
        assertEquals("Zaliczka 30%", model.advancePaymentModel?.name)
        // Room index 0 is shown as room number 1 in front of the service label. The service
        // without a room keeps its bare label, and the guarantee fund row comes last.
        assertEquals(
            listOf(
                context.getString(R.string.paymentProcess_priceSummary_priceItem_price_label),
                context.getString(R.string.paymentProcess_priceSummary_priceItem_roomNumber_label, 1) + " – Transfer",
                "Parking",
                "TFG",
            ),
            model.orderedItems.map { it.name },
        )
        // The old price of 4500 is above the price of 4000, so the first row shows it.
        assertEquals("4 500 PLN", model.orderedItems.first().oldPrice)
        assertEquals(TooltipActionType.GuaranteedFund(title = "TFG", description = "Fundusz"), model.orderedItems.last().tooltipActionType)
    }

    @Test
    fun `without a selected option the first one is taken and a lower old price is not shown`() {
        val model = mapper.mapToSummaryUiModel(
            summary(price = 4000.0, oldPrice = 3900.0, paymentOptions = listOf(option("FULL", false, false), option("ADV", true, false))),
            "PLN",
        )

        // FULL is first and is not an advance, so the heading is the total-price subheading and
        // the price is the 4280 total.
        assertEquals(context.getString(R.string.paymentProcess_priceSummary_buttonCombination_totalPrice_subheading), model.priceHeading)
        assertEquals("4 280 PLN", model.price)
        assertNull(model.advancePaymentModel)
        // Here the old price of 3900 is below the price of 4000, so the row gets an empty string.
        assertEquals("", model.orderedItems.first().oldPrice)
    }
}
