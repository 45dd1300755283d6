/*
 * Parcelable holder of an upsell section's title, text and call-to-action strings.
 */
package pl.valraren.library.repositories.data.model.upsell

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All three fields are required and non-null.
 */
@Deprecated("This class will be removed when reservation upsell will be refactored.")
@Parcelize
data class UpsellSectionResource(
    val callToAction: String,
    val text: String,
    val title: String
) : Parcelable
