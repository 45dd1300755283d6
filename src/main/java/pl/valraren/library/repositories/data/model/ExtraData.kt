/*
 * Carries the setup for a form that collects extra customer and participant details; @Parcelize
 * generates the Parcelable code, so instances can be placed in an Android Bundle or Intent.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExtraData(
        val formHeader: String? = null,
        val passportRequiredText: String? = null,
        val customerRequiredInfo: List<ExtraDataInfo>? = null,
        val participantsRequiredInfo: List<ExtraDataInfo>? = null
) : Parcelable
