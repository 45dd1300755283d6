/*
 * Wraps a single room index; @Keep retains the class under code shrinking.
 */
package pl.valraren.feature.checkout.upsell.insurance.navigation

import androidx.annotation.Keep

@Keep
data class InsuranceNavArgs(
    val roomIndex: Int
)
