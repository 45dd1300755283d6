/*
 * Parcelable description of an upsell option (code, name, optional secondary name, bullets) with a
 * comparison covering only the descriptive fields.
 */
package pl.valraren.app.components.model.upsell

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpsellExtraInformation(
    val code: String,
    val name: String,
    val secondaryName: String?,
    val bullets: List<String>,
) : Parcelable {
    // Like equals, but ignores the code.
    fun hasSameDescription(other: Any?): Boolean {
        if (this === other) return true
        // Null or any other class returns false here, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false
        other as UpsellExtraInformation

        if (name != other.name) return false
        if (secondaryName != other.secondaryName) return false
        // List equality is ordered, so the same bullets in a different order count as different.
        if (bullets != other.bullets) return false

        return true
    }
}
