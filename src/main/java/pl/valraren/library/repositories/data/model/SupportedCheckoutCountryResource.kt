/*
 * A country offered at checkout, with its ISO code, name, phone prefix and default flag. Parcelize
 * makes it Parcelable, so it can be passed between screens.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SupportedCheckoutCountryResource(
    val default: Boolean? = null,
    val isoCode: String? = null,
    val name: String? = null,
    val phonePrefix: String? = null
) : Parcelable
