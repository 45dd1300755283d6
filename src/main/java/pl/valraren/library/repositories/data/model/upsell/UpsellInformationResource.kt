/*
 * Carries an upsell's code, names and option strings as a Parcelable, with only secondaryName
 * allowed to be null.
 */
package pl.valraren.library.repositories.data.model.upsell

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated("This class will be removed when checkout upsell will be refactored.")
@Parcelize
data class UpsellInformationResource(
    val code: String,
    val name: String,
    val options: List<String>,
    val secondaryName: String?,
) : Parcelable
