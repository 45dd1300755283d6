/*
 * Parcelable result holding one integer, the ordinal of a market type.
 */
package pl.valraren.navigation.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketSelectionNavigationResult(
    val marketTypeOrdinal: Int,
) : Parcelable
