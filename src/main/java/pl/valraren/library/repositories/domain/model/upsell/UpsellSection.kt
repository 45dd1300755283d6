/*
 * Holds an upsell section's title, body text and action label as a Parcelable value.
 */
package pl.valraren.library.repositories.domain.model.upsell

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All three strings are non-null.
 */
@Parcelize
@Deprecated(message = "Remove this class after migration to new checkout flow")
data class UpsellSection(
    val actionText: String,
    val text: String,
    val title: String,
) : Parcelable
