/*
 * Holds a country's code, name, phone prefix and default flag as a Parcelable model, which the
 * companion builds from a checkout country.
 */
package pl.valraren.library.repositories.domain.model.mytui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.app.core.extensions.orTrue
import pl.valraren.library.repositories.domain.model.offers.SupportedCheckoutCountry

@Parcelize
data class SupportedCountry(
    var code: String,
    val name: String,
    val phonePrefix: String,
    val isDefault: Boolean
) : Parcelable {
    companion object {
        fun from(country: SupportedCheckoutCountry): SupportedCountry {
            // Null checkout strings become empty through orEmpty, so every field here is non-null.
            return SupportedCountry(
                country.isoCode.orEmpty(),
                country.name.orEmpty(),
                country.phonePrefix.orEmpty(),
                country.default.orTrue()
            )
        }
    }
}
