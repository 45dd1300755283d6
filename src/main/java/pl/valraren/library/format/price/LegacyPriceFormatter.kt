package pl.valraren.library.format.price

import kotlin.math.abs

/**
 * The older price format of the view-based screens: always with cents, and without a sign, which
 * those screens add themselves, e.g. -1200.0 gives "1 200,00".
 */
object LegacyPriceFormatter {

    @JvmStatic
    fun formatPrice(price: Double): String = PriceFormatter.priceFormat(PriceFormatter.CENTS_PATTERN).format(abs(price))
}
