/*
 * Parcelable banner data: nullable color, link and content strings.
 */
package pl.valraren.app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InformationBannerModel(
    val color: String?,
    val link: String?,
    val content: String?
) : Parcelable
