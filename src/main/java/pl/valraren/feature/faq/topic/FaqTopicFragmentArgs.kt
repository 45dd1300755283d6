/*
 * Carries one required categoryTitle string between screens, turning it into and out of a Bundle
 * or a SavedStateHandle under the same key. The from-methods reject a missing key or a null value
 * with IllegalArgumentException, so every built instance holds a non-null title.
 */
package pl.valraren.feature.faq.topic

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class FaqTopicFragmentArgs(
  public val categoryTitle: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("categoryTitle", this.categoryTitle)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("categoryTitle", this.categoryTitle)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FaqTopicFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.classLoader = FaqTopicFragmentArgs::class.java.classLoader
      val __categoryTitle : String?
      if (bundle.containsKey("categoryTitle")) {
        __categoryTitle = bundle.getString("categoryTitle")
        // A key that is present but holds null fails with its own message, apart from an absent
        // key.
        if (__categoryTitle == null) {
          throw IllegalArgumentException("Argument \"categoryTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryTitle\" is missing and does not have an android:defaultValue")
      }
      return FaqTopicFragmentArgs(__categoryTitle)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FaqTopicFragmentArgs {
      val __categoryTitle : String?
      if (savedStateHandle.contains("categoryTitle")) {
        // The value is read as String?, so a present key holding null is caught below, as in
        // fromBundle.
        __categoryTitle = savedStateHandle["categoryTitle"]
        if (__categoryTitle == null) {
          throw IllegalArgumentException("Argument \"categoryTitle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryTitle\" is missing and does not have an android:defaultValue")
      }
      return FaqTopicFragmentArgs(__categoryTitle)
    }
  }
}
