/*
 * Holds a token with its expiration details and links, and can be passed in Android Bundles or
 * Intents through the Parcelable code that @Parcelize generates.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayUAuthTokenResponse(
    var expiration: LinkResource? = null,
    var expirationDate: String? = null,
    var links: List<LinkResource>? = null,
    var token: String? = null
) : Parcelable
