/*
 * Parcelable sealed result with two outcomes, Success and Cancel, each a stateless singleton
 * object.
 */
package pl.valraren.navigation.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MarketNavigationResult : Parcelable {

    @Parcelize
    data object Success : MarketNavigationResult()

    @Parcelize
    data object Cancel : MarketNavigationResult()

    companion object {
        // Shared by all results
        val key = MarketNavigationResult::class.java.canonicalName.orEmpty()
    }
}
