/*
 * Builds the navigation actions that leave the problem form: one to the complaint summary with no
 * arguments, and one to the item selector carrying an ItemSelectorNavigationModel. The private
 * constructor leaves the companion functions as the only way to get them.
 */
package pl.valraren.feature.complaint.problemform

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.valraren.feature.complaint.R
import pl.valraren.feature.complaint.itemselector.navigation.model.ItemSelectorNavigationModel

class ComplaintProblemFormFragmentDirections private constructor() {
  private data class ToItemSelectorFragment(
    public val itemSelectorNavigationModel: ItemSelectorNavigationModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_item_selector_fragment

    @Suppress("CyclomaticComplexMethod")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Picks the Bundle writer by checking at runtime which interface the model class
        // implements. Parcelable is checked first, so a class implementing both is parcelled. If
        // it implements neither, every read of arguments throws.
        if (Parcelable::class.java.isAssignableFrom(ItemSelectorNavigationModel::class.java)) {
          result.putParcelable("itemSelectorNavigationModel",
              this.itemSelectorNavigationModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ItemSelectorNavigationModel::class.java)) {
          result.putSerializable("itemSelectorNavigationModel",
              this.itemSelectorNavigationModel as Serializable)
        } else {
          throw UnsupportedOperationException(ItemSelectorNavigationModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Carries only the action id, with an empty arguments bundle.
     */
    public fun toComplaintSummaryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_complaint_summary_fragment)

    public fun toItemSelectorFragment(itemSelectorNavigationModel: ItemSelectorNavigationModel):
        NavDirections = ToItemSelectorFragment(itemSelectorNavigationModel)
  }
}
