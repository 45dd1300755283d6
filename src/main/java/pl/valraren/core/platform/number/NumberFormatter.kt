/*
 * Turns numbers into locale-aware strings with capped fraction digits and a rounding mode, by
 * default two digits rounded down. String input is checked, parsed to BigDecimal and handed to the
 * BigDecimal overload. Both overloads configure one lazily created NumberFormat, so its settings
 * are shared state that every call changes.
 */
package pl.valraren.core.platform.number

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import javax.inject.Inject
import timber.log.Timber

class NumberFormatter @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * The locale is read once, from the first configuration locale, on first use.
     */
    private val numberFormatInstance by lazy {
        NumberFormat.getNumberInstance(context.resources.configuration.locales[0])
    }

    private fun setNumberFormatParams(maxFractionDigits: Int, roundingMode: RoundingMode) = with(numberFormatInstance) {
        this.maximumFractionDigits = maxFractionDigits
        this.roundingMode = roundingMode
        // With grouping off, 12345.6 prints as "12345.6" rather than "12,345.6".
        isGroupingUsed = false
    }

    fun format(
        number: String,
        maxFractionDigits: Int = DEFAULT_MAX_FRACTION_DIGITS,
        roundingMode: RoundingMode = DEFAULT_ROUNDING_MODE
    ): String? {
        // Rejects empty input and input ending in a non-digit, such as "12,".
        if (number.isEmpty() || !number.last().isDigit()) {
            return null
        }

        setNumberFormatParams(maxFractionDigits, roundingMode)

        val parsed = try {
            parseToBigDecimal(number)
        } catch (e: NumberFormatException) {
            Timber.e(e.stackTraceToString())
            return null
        }
        // With the defaults, "3,999" parses to 3.999, and FLOOR at two digits gives 3.99 in the
        // locale's separator.
        return format(parsed, maxFractionDigits, roundingMode)
    }

    fun parseToBigDecimal(number: String): BigDecimal {
        // The comma is turned into a dot so "12,345" parses as 12.345; any other non-numeric text
        // throws NumberFormatException here.
        return BigDecimal(number.replace(",", "."))
    }

    fun format(
        number: BigDecimal,
        maxFractionDigits: Int = DEFAULT_MAX_FRACTION_DIGITS,
        roundingMode: RoundingMode = DEFAULT_ROUNDING_MODE
    ): String? {
        setNumberFormatParams(maxFractionDigits, roundingMode)

        return try {
            numberFormatInstance.format(number)
        } catch (e: NumberFormatException) {
            Timber.e(e.stackTraceToString())
            null
        }
    }

    companion object {
        private const val DEFAULT_MAX_FRACTION_DIGITS = 2
        private val DEFAULT_ROUNDING_MODE = RoundingMode.FLOOR
    }
}
