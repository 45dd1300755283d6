/*
 * Parcelable holder of three manual service addition texts; each may be null but has no default,
 * so all must be passed.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatementsResource(
    val manualServiceAdditionSuccess: String?,
    val manualServiceAdditionStatement: String?,
    val manualServiceAdditionRefresh: String?,
) : Parcelable
