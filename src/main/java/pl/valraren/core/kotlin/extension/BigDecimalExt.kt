package pl.valraren.core.kotlin.extension

import java.math.BigDecimal
import java.math.RoundingMode

private const val BYTES_MULTIPLIER = 1000L
private const val DEFAULT_SCALE = 2

/**
 * Returns current number in MegaBytes as BigDecimal from bytes
 */
fun BigDecimal.fromBytesToMegaBytes(scale: Int = DEFAULT_SCALE): BigDecimal {
    // Decimal megabytes, 1,000,000 bytes each; FLOOR truncates, so 1,999,999 bytes at scale 2
    // gives 1.99.
    return this.divide(
        BigDecimal.valueOf(BYTES_MULTIPLIER).multiply(BigDecimal.valueOf(BYTES_MULTIPLIER)), scale, RoundingMode.FLOOR
    )
}
