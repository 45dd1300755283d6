/*
 * Parcelable link that holds href, rel and label text and two optional flags.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Label, templated and download are mutable vars, unlike href and rel.
 */
@Deprecated("This data are not prepared for MOBILE API - please do no use it.")
@Parcelize
data class LinkResource(
    val href: String? = null,
    val rel: String? = null,
    var label: String? = null,
    var templated: Boolean? = null,
    var download: Boolean? = null,
) : Parcelable
