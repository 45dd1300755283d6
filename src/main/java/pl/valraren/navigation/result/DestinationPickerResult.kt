/*
 * Parcelable result carrying the selected destination codes as a plain list.
 */
package pl.valraren.navigation.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DestinationPickerResult(
    val selectedDestinationCodes: List<String>,
) : Parcelable
