/*
 * Parcelable navigation result carrying a single success message string.
 */
package pl.valraren.navigation.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RateAppNavigationResult(val successMessage: String) : Parcelable
