/*
 * Carries the problem form screen's single required integer argument, problemId, between a Bundle
 * or SavedStateHandle and a typed object. toBundle and toSavedStateHandle write it under the key
 * "problemId", and both companion readers look for that same key, so the key strings must stay
 * identical on both sides.
 */
package pl.valraren.feature.complaint.problemform

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ComplaintProblemFormFragmentArgs(
  val problemId: Int,
) : NavArgs {
  @Suppress("CyclomaticComplexMethod")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("problemId", this.problemId)
    return result
  }

  @Suppress("CyclomaticComplexMethod")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("problemId", this.problemId)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("CyclomaticComplexMethod", "DEPRECATION")
    fun fromBundle(bundle: Bundle): ComplaintProblemFormFragmentArgs {
      // Points the bundle at this class's class loader before any read, so unparcelled values
      // resolve classes through the app's loader.
      bundle.classLoader = ComplaintProblemFormFragmentArgs::class.java.classLoader
      val __problemId : Int
      // The key is checked first because getInt would quietly return 0 for a missing key. A
      // missing argument throws instead, since it has no default.
      if (bundle.containsKey("problemId")) {
        __problemId = bundle.getInt("problemId")
      } else {
        throw IllegalArgumentException("Required argument \"problemId\" is missing and does not have an android:defaultValue")
      }
      return ComplaintProblemFormFragmentArgs(__problemId)
    }

    @JvmStatic
    @Suppress("CyclomaticComplexMethod", "DEPRECATION")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ComplaintProblemFormFragmentArgs {
      val __problemId : Int?
      if (savedStateHandle.contains("problemId")) {
        __problemId = savedStateHandle["problemId"]
        // The handle holds boxed values, so a key present but mapped to null is rejected
        // separately from an absent key.
        if (__problemId == null) {
          throw IllegalArgumentException("Argument \"problemId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"problemId\" is missing and does not have an android:defaultValue")
      }
      return ComplaintProblemFormFragmentArgs(__problemId)
    }
  }
}
