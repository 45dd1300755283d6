/*
 * Passes a meal string through unchanged as a CharSequence.
 */
package com.syveza.tui.model.payments

internal object MealInfoMapper : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence = it
}
