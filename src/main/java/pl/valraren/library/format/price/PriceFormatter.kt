package pl.valraren.library.format.price

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

/**
 * Formats amounts of money for display, without the currency: thousands are grouped with a space
 * and the cents follow a comma, e.g. 1360.4 gives "1 360,40". Whole amounts have no cents, e.g.
 * 5998.0 gives "5 998".
 */
class PriceFormatter @Inject constructor() {

    fun format(priceValue: Double): String {
        val rounded = priceValue.toBigDecimal().setScale(2, RoundingMode.HALF_UP)
        val pattern = if (rounded.stripTrailingZeros().scale() <= 0) WHOLE_PATTERN else CENTS_PATTERN
        return priceFormat(pattern).format(rounded)
    }

    internal companion object {
        private const val WHOLE_PATTERN = "#,##0"
        const val CENTS_PATTERN = "#,##0.00"

        fun priceFormat(pattern: String) = DecimalFormat(
            pattern,
            DecimalFormatSymbols(Locale.ROOT).apply {
                groupingSeparator = ' '
                decimalSeparator = ','
            },
        ).apply { roundingMode = RoundingMode.HALF_UP }
    }
}
