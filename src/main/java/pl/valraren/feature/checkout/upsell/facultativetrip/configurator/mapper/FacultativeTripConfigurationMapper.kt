/*
 * Converts between checkout domain data and configurator UI values. Schedule slot products become
 * product rows with formatted prices, step sizes and enabled or required flags. The user's
 * per-product counts become the add-to-cart payload. Prices go through the price formatter and a
 * localized template, dates through the date formatter, and errors through the string resolver.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator.mapper

import javax.inject.Inject

import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.picker.model.SingleChoicePickerModel
import pl.valraren.feature.checkout.upsell.facultativetrip.configurator.model.FacultativeTripConfiguratorUiModel
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format
import pl.valraren.library.format.price.PriceFormatter
import pl.valraren.library.repositories.domain.model.checkout.AddFacultativeTripToCartData
import pl.valraren.library.repositories.domain.model.checkout.AddFacultativeTripToCartData.AddFacultativeTripToCartProduct
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTripSchedule.FacultativeTripsScheduleGroup.FacultativeTripsScheduleGroupSlot.FacultativeTripsScheduleGroupSlotProduct
import pl.valraren.library.repositories.domain.model.checkout.FacultativeTripSchedule.FacultativeTripsScheduleGroup.FacultativeTripsScheduleGroupSlot.FacultativeTripsScheduleGroupSlotProduct.TicketType
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage

class FacultativeTripConfigurationMapper @Inject constructor(
    private val priceFormatter: PriceFormatter,
    private val stringResourceResolver: StringResourceResolver,
    private val dateTimeFormatter: DateTimeFormatter
) {

    /**
     * Builds the payload from every schedule product, not only the selected ones. A product
     * missing from selectedProductsQuantity gets quantity 0; for example, map {A:2} with products
     * A and B yields 2 and 0. The top price label comes from the first product, or an empty string
     * when there are no products.
     */
    fun mapToAddFacultativeTripToCartData(
        day: String,
        discountCode: String,
        discountLabel: String,
        discountMessage: String,
        totalDiscountedPrice: Double,
        languageCode: String,
        totalOriginalPrice: Double,
        selectedTime: String,
        selectedProductsQuantity: Map<String, Int>,
        allProducts: List<FacultativeTripsScheduleGroupSlotProduct>
    ): AddFacultativeTripToCartData = AddFacultativeTripToCartData(
        day,
        discountCode,
        discountLabel,
        discountMessage,
        totalDiscountedPrice,
        languageCode,
        totalOriginalPrice,
        allProducts.map { product ->
            AddFacultativeTripToCartProduct(
                product.code,
                product.discountedPrice,
                product.maxQuantity,
                product.minQuantity,
                product.name,
                product.originalPrice.toInt(),
                product.productId,
                selectedProductsQuantity[product.productId] ?: 0,
                product.topPrice,
                product.type
            )
        },
        selectedTime,
        // the discounted total is also passed as the final price
        totalDiscountedPrice,
        allProducts.firstOrNull()?.topPriceLabel ?: ""
    )

    // Optional products are enabled only once a required product has a positive count.
    fun mapToEnabledProducts(
        updatedProducts: List<FacultativeTripConfiguratorUiModel.FacultativeTripProductUiModel>
    ): List<FacultativeTripConfiguratorUiModel.FacultativeTripProductUiModel> =
        updatedProducts.map { product ->
            when {
                product.isRequired -> product.copy(
                    isEnabled = true
                )
                // The any check scans the whole list for each product. An adult at 0 keeps a child
                // row disabled, and raising the adult to 1 enables it. A list with no required
                // product leaves every row disabled.
                updatedProducts.any { it.isRequired && it.count > 0 } -> product.copy(
                    isEnabled = true
                )
                else -> product.copy(isEnabled = false)
            }
        }

    /**
     * Builds one row per product in list order. isFirst and isLast come from the index, so a
     * single-product list marks its row as both.
     */
    fun mapToFacultativeTripProductsUiModels(
        products: List<FacultativeTripsScheduleGroupSlotProduct>,
        currencyDisplayValue: String
    ): List<FacultativeTripConfiguratorUiModel.FacultativeTripProductUiModel> =
        products.mapIndexed { index, product ->
            FacultativeTripConfiguratorUiModel.FacultativeTripProductUiModel(
                productId = product.productId,
                label = product.name,
                isFirst = index == 0,
                isLast = index == products.size - 1,
                isEnabled = when (product.ticketType) {
                    // Adult and other tickets start enabled and required, while child tickets
                    // start disabled and optional, which fits the gating in mapToEnabledProducts.
                    TicketType.ADULT, TicketType.OTHER -> true
                    TicketType.CHILD -> false
                },
                originalPrice = product.originalPrice,
                discountedPrice = product.discountedPrice,
                formattedOriginalPrice = if (product.originalPrice == product.discountedPrice) "" else
                    mapToPrice(product.originalPrice, currencyDisplayValue),
                formattedDiscountedPrice = if (product.discountedPrice == 0.0) {
                    // A discounted price of exactly 0.0 shows the free label. The original price
                    // text is left empty whenever both prices are equal, for example 50.0 and
                    // 50.0.
                    stringResourceResolver.getString(R.string.paymentProcess_tripConfigurator_listItem_free_label)
                } else {
                    mapToPrice(product.discountedPrice, currencyDisplayValue)
                },
                count = product.quantity,
                maxCount = product.maxQuantity,
                minQuantity = product.minQuantity,
                minCount = 0,
                plusStepSize = mapToPlusStepSize(product.quantity, product.minQuantity),
                minusStepSize = mapToMinusStepSize(product.quantity, product.minQuantity),
                isRequired = when (product.ticketType) {
                    TicketType.ADULT, TicketType.OTHER -> true
                    TicketType.CHILD -> false
                }
            )
        }

    /**
     * Formats the amount, then inserts it with the currency text into the localized price
     * template.
     */
    fun mapToPrice(price: Double, currency: String): String =
        stringResourceResolver.getString(
            R.string.paymentProcess_tripConfigurator_listItem_price_label,
            priceFormatter.format(price),
            currency
        )

    /**
     * Reformats a date string into the simple day-month-year format.
     */
    fun mapToSimpleDayMonthYearDate(date: String): String =
        dateTimeFormatter.format(date, Format.SimpleDayMonthYear)

    /**
     * Produces one picker entry per map entry, key then value, in the map's iteration order.
     */
    fun mapToSingleChoicePickerModels(
        values: Map<String, String>
    ): List<SingleChoicePickerModel> =
        values.map { (key, value) ->
            SingleChoicePickerModel(key, value)
        }

    /**
     * Delegates to the imported Throwable extension and resolves its result through the string
     * resolver.
     */
    fun mapToSnackBarErrorMessage(throwable: Throwable): String =
        stringResourceResolver.getString(
            throwable.mapToSnackBarErrorMessage()
        )

    /**
     * The step is 1 except at the minimum, where it equals minQuantity, so one step reaches 0. For
     * example, with minQuantity 2, count 3 steps by 1 and count 2 steps by 2.
     */
    fun mapToMinusStepSize(count: Int, minQuantity: Int): Int =
        if (count != minQuantity) 1 else minQuantity

    /**
     * From zero the step is minQuantity, so the first step lands on the minimum. For example, with
     * minQuantity 2, count 0 steps by 2 and count 2 steps by 1.
     */
    fun mapToPlusStepSize(count: Int, minQuantity: Int): Int =
        if (count != 0) {
            1
        } else {
            minQuantity
        }
}
