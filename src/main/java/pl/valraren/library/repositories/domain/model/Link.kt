/*
 * A parcelable link with href, rel, label and a templated flag, all nullable; @Parcelize generates
 * its Parcelable code.
 */
package pl.valraren.library.repositories.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@Deprecated(message = "This data are not prepared for MOBILE API - please do no use it.")
data class Link(
        val href: String? = null,
        val rel: String? = null,
        val label: String? = null,
        val templated: Boolean? = null
) : Parcelable
