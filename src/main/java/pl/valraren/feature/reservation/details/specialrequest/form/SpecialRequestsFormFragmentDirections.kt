/*
 * Builds the navigation action from the special requests form to the selection screen. The public
 * factory wraps the input model in a private NavDirections whose arguments getter packs it into a
 * new Bundle under the key "input". The getter picks putParcelable or putSerializable by checking
 * the model class at runtime.
 */
package pl.valraren.feature.reservation.details.specialrequest.form

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.valraren.feature.reservation.R
import pl.valraren.feature.reservation.details.specialrequest.selection.navigation.model.SpecialRequestSelectionNavigationModel

class SpecialRequestsFormFragmentDirections private constructor() {
  private data class ToSpecialRequestsSelectionFragment(
    val input: SpecialRequestSelectionNavigationModel
  ) : NavDirections {
    override val actionId: Int = R.id.to_special_requests_selection_fragment

    override val arguments: Bundle
      /**
       * The casts compile only with this suppression because the compiler does not treat the class
       * checks as proof that the casts succeed.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a model implementing both types is stored as a
        // Parcelable. If it implements neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(SpecialRequestSelectionNavigationModel::class.java)) {
          result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SpecialRequestSelectionNavigationModel::class.java)) {
          result.putSerializable("input", this.input as Serializable)
        } else {
          throw UnsupportedOperationException(SpecialRequestSelectionNavigationModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun toSpecialRequestsSelectionFragment(input: SpecialRequestSelectionNavigationModel):
        NavDirections = ToSpecialRequestsSelectionFragment(input)
  }
}
