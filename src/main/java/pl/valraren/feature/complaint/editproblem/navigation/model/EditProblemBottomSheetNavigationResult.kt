/*
 * Pairs a problem id with the bottom sheet action chosen for it, as a parcelable result.
 */
package pl.valraren.feature.complaint.editproblem.navigation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the two constructor properties.
 */
@Parcelize
data class EditProblemBottomSheetNavigationResult(
    val problemId: Int,
    val action: EditProblemBottomSheetAction,
) : Parcelable
