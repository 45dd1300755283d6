/*
 * A parcelable pair of language code and display name for facultative trips, mapped from
 * FacultativeTripLanguageData by the companion factory.
 */
package pl.valraren.app.components.model.facultativetrips

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.library.repositories.data.model.FacultativeTripLanguageData

@Parcelize
data class FacultativeTripLanguage(
    val languageCode: String,
    val languageName: String
) : Parcelable {
    companion object {
        /**
         * Returns null when the DTO's code is null, so any non-null result always has a code; a
         * null name becomes an empty string.
         */
        public fun from(dto: FacultativeTripLanguageData): FacultativeTripLanguage? {
            val code = dto.code
            val name = if (code != null) {
                FacultativeTripLanguage(code, dto.name.orEmpty())
            } else {
                null
            }
            return name
        }
    }
}
