package pl.valraren.feature.checkout.payment.method

import javax.inject.Inject
import pl.valraren.core.kotlin.extension.orZero
import pl.valraren.feature.checkout.payment.method.model.PaymentModeUiModel
import pl.valraren.feature.checkout.payment.method.model.PaymentOptionUiModel
import pl.valraren.feature.common.market.MarketCurrencyMapper
import pl.valraren.library.format.price.PriceFormatter
import pl.valraren.library.repositories.domain.model.checkout.AvailableBanks
import pl.valraren.library.repositories.domain.model.checkout.CheckoutData
import pl.valraren.library.repositories.domain.model.checkout.payment.PaymentOption
import pl.valraren.library.repositories.domain.model.checkout.payment.SelectedPaymentMethod
import pl.valraren.library.repositories.domain.model.market.MarketCurrency

class PaymentMethodMapper @Inject constructor(
    private val currencyMapper: MarketCurrencyMapper,
    private val priceFormatter: PriceFormatter,
) {

    /**
     * Active options in their index order; an advance option shows its advance amount, any other
     * option the total, e.g. 1000.0 in PLN gives "1 000 zł".
     */
    fun mapToPaymentOptions(
        paymentOptions: List<PaymentOption>,
        currency: MarketCurrency,
    ): List<PaymentOptionUiModel> {
        val activeOptions = paymentOptions.filter { it.active }.sortedBy { it.index }
        return activeOptions.mapIndexed { index, option ->
            val price = if (option.advance) option.advancePaymentAmount.orZero() else option.total
            PaymentOptionUiModel(
                code = option.code,
                heading = option.label,
                subheading = option.description,
                price = "${priceFormatter.format(price)} ${currencyMapper.mapToDisplayValue(currency)}",
                isSelected = option.selected,
                isFirst = index == 0,
                isLast = index == activeOptions.lastIndex,
                isAdvance = option.advance,
            )
        }
    }

    /**
     * One row for each bank of an active payment mode (the bank code is the row name), or one row
     * with an empty name for a mode without banks. Banks the carrier reports as disabled are left
     * out; a mode whose banks are all disabled is left out too.
     */
    fun mapToPaymentModes(
        paymentModes: List<CheckoutData.PaymentMode>,
        availableBanks: Map<String, List<AvailableBanks>>,
        selectedPaymentMethod: SelectedPaymentMethod?,
    ): List<PaymentModeUiModel> {
        val rows = paymentModes.filter { it.active }.flatMap { mode ->
            if (mode.banks.isEmpty()) {
                listOf(mode.toUiModel(name = "", heading = mode.name, selectedPaymentMethod))
            } else {
                val disabledBanks = availableBanks[mode.paymentCarrier].orEmpty()
                    .filter { it.disabled }
                    .map { it.paymentMethodId }
                mode.banks
                    .filter { it.code !in disabledBanks }
                    .sortedBy { it.index }
                    .map { bank -> mode.toUiModel(name = bank.code, heading = bank.name, selectedPaymentMethod) }
            }
        }
        return rows.mapIndexed { index, row ->
            row.copy(isFirst = index == 0, isLast = index == rows.lastIndex)
        }
    }

    private fun CheckoutData.PaymentMode.toUiModel(
        name: String,
        heading: String,
        selectedPaymentMethod: SelectedPaymentMethod?,
    ) = PaymentModeUiModel(
        name = name,
        heading = heading,
        subheading = description,
        isSelected = selectedPaymentMethod?.paymentModeIdentifier == identifier &&
            selectedPaymentMethod.bankCode == name,
        paymentCarrier = paymentCarrier,
        identifier = identifier,
    )
}
