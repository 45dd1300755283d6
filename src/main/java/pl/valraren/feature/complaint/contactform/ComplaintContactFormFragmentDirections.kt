package pl.valraren.feature.complaint.contactform

import android.os.Bundle
import androidx.navigation.NavDirections
import pl.valraren.feature.complaint.R

/**
 * Builds the navigation action from the contact form to the problem form and passes problemId as
 * an Int argument. The class cannot be created; callers use the companion factory, which returns
 * the private type only as NavDirections.
 */
class ComplaintContactFormFragmentDirections private constructor() {
  private data class ToComplaintProblemFormFragment(
    val problemId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.to_complaint_problem_form_fragment

    /**
     * Built again on each read, so every caller gets a new Bundle.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("problemId", this.problemId)
        return result
      }
  }

  companion object {
    fun toComplaintProblemFormFragment(problemId: Int): NavDirections =
        ToComplaintProblemFormFragment(problemId)
  }
}
