/*
 * Where the contact form can go; ToProblemForm carries the problem id onward.
 */
package pl.valraren.feature.complaint.contactform.navigation

sealed class ComplaintContactFormDirection {

    object NavigateUp : ComplaintContactFormDirection()

    data class ToProblemForm(val problemId: Int) : ComplaintContactFormDirection()
}
