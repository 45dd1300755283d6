/*
 * Parcelable set of a trip's voucher URLs, passable in Android Intents or Bundles.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TripVoucherResource(
        val tripName: String? = null,
        val voucherUrls: List<String> = listOf()
) : Parcelable
