/*
 * One-off events from the contact form: an error snackbar shown with a string resource, or a
 * request to run validation.
 */
package pl.valraren.feature.complaint.contactform

import androidx.annotation.StringRes

sealed class ComplaintContactFormSideEffect {
    data class ShowErrorSnackBar(@StringRes val messageResId: Int) : ComplaintContactFormSideEffect()
    object Validate : ComplaintContactFormSideEffect()
}
