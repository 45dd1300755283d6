/*
 * Parcelable singleton with no fields, so only its arrival carries meaning.
 */
package pl.valraren.navigation.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize object RefreshSearchStateResult: Parcelable
