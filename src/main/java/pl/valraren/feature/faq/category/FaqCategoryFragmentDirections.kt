/*
 * Builds navigation to the FAQ topic screen: the companion's toFaqTopicFragment wraps a category
 * title in a private NavDirections, whose action id and argument Bundle the navigation component
 * reads.
 */
package pl.valraren.feature.faq.category

import android.os.Bundle
import androidx.navigation.NavDirections
import pl.valraren.feature.faq.R

class FaqCategoryFragmentDirections private constructor() {
  private data class ToFaqTopicFragment(
    val categoryTitle: String
  ) : NavDirections {
    override val actionId: Int = R.id.to_faq_topic_fragment

    /**
     * Each read builds a new Bundle from the current categoryTitle.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("categoryTitle", this.categoryTitle)
        return result
      }
  }

  companion object {
    public fun toFaqTopicFragment(categoryTitle: String): NavDirections =
        ToFaqTopicFragment(categoryTitle)
  }
}
