/*
 * One-off events for the problem form: a bare validation request, or a snackbar error text.
 */
package pl.valraren.feature.complaint.problemform

import androidx.annotation.StringRes

sealed class ComplaintProblemFormSideEffect {
  object Validate : ComplaintProblemFormSideEffect()
  data class ShowErrorSnackBar(@StringRes val messageResId: Int) : ComplaintProblemFormSideEffect()
}
