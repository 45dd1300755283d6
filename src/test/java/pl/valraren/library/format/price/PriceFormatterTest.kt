/*
 * Checks both price formatters: a space groups thousands and a comma comes before the cents.
 */
package pl.valraren.library.format.price

import org.junit.Assert.assertEquals
import org.junit.Test

class PriceFormatterTest {

    @Test
    fun `groups thousands with a space and shows cents only when there are any`() {
        val formatter = PriceFormatter()
        assertEquals("5 998", formatter.format(5998.0))
        assertEquals("1 360,40", formatter.format(1360.4))
        // 1234567.005 comes out with ,01 cents, while 99.999 rounds up to a whole 100 and its zero
        // cents are dropped.
        assertEquals("1 234 567,01", formatter.format(1234567.005))
        assertEquals("100", formatter.format(99.999))
        assertEquals("-1 200", formatter.format(-1200.0))
    }

    @Test
    fun `legacy format always has cents and leaves the sign to the view`() {
        assertEquals("1 200,00", LegacyPriceFormatter.formatPrice(1200.0))
        // The minus sign of -1200.5 does not appear in the legacy output.
        assertEquals("1 200,50", LegacyPriceFormatter.formatPrice(-1200.5))
    }
}
