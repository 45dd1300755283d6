/*
 * Parcelable pair of a version string and its notes, both defaulting to null.
 */
package pl.valraren.library.repositories.domain.model.versions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WhatsNew(
    val version: String? = null,
    val releaseNotes: String? = null
) : Parcelable
