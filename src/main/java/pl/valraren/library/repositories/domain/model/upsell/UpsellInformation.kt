/*
 * Describes one upsell detail entry with a code, name, options and optional secondary name,
 * Parcelable through Parcelize for Android bundles.
 */
package pl.valraren.library.repositories.domain.model.upsell

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated(message = "Remove this class after migration to new checkout flow")
@Parcelize
data class UpsellInformation(
    val code: String,
    val name: String,
    val options: List<String>,
    val secondaryName: String?
) : Parcelable
