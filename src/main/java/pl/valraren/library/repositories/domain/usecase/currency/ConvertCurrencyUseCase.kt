/*
 * Converts a typed amount from a source to a target currency: the parsed amount is multiplied by
 * the source rate, then divided by the target rate.
 */
package pl.valraren.library.repositories.domain.usecase.currency

import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.core.platform.number.NumberFormatter
import pl.valraren.library.repositories.domain.model.currency.ExchangeRate

class ConvertCurrencyUseCase @Inject constructor(
    private val numberFormatter: NumberFormatter
) : UseCase<ConvertCurrencyUseCase.Input, BigDecimal> {

    /**
     * Building from the rate's string keeps its printed digits, and the product's scale is the sum
     * of both scales, so 2.5 times 1.00 gives 2.500.
     */
    private fun fromSourceToBase(base: ExchangeRate, amount: BigDecimal): BigDecimal =
        BigDecimal(base.rate.toString()) * amount

    /**
     * The quotient keeps the dividend's scale, or the target rate's if that is finer, so 1 PLN
     * at 4.2713 gives 0.2341 rather than 0.2. A zero target rate throws ArithmeticException.
     */
    private fun fromBaseToTarget(target: ExchangeRate, amount: BigDecimal): BigDecimal =
        BigDecimal(target.rate.toString()).let { amount.divide(it, maxOf(amount.scale(), it.scale()), RoundingMode.HALF_EVEN) }

    /**
     * An empty amount is treated as zero without calling the formatter.
     */
    private fun toBigDecimal(value: String): BigDecimal {
        return if (value.isEmpty())
            BigDecimal(0)
        else
            numberFormatter.parseToBigDecimal(value)
    }

    /**
     * The multiply must come first, because the divide takes its scale from the product.
     */
    override suspend operator fun invoke(input: Input): BigDecimal =
        fromBaseToTarget(input.target, fromSourceToBase(input.source, toBigDecimal(input.amount)))

    data class Input(val source: ExchangeRate, val target: ExchangeRate, val amount: String)
}
