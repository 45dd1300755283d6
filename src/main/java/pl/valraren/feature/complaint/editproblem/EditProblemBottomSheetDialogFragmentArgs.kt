/*
 * Converts the required integer argument problemId between a typed value and a navigation Bundle
 * or SavedStateHandle, always under the key "problemId". Writing with a to-method and reading back
 * with the matching from-method returns an equal instance. Reading fails with
 * IllegalArgumentException when the key is absent, because there is no default value.
 */
package pl.valraren.feature.complaint.editproblem

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditProblemBottomSheetDialogFragmentArgs(
  public val problemId: Int
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("problemId", this.problemId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("problemId", this.problemId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EditProblemBottomSheetDialogFragmentArgs {
      // The class loader is set on the caller's own Bundle, so this changes that Bundle before it
      // is read.
      bundle.classLoader = EditProblemBottomSheetDialogFragmentArgs::class.java.classLoader
      val __problemId : Int
      if (bundle.containsKey("problemId")) {
        __problemId = bundle.getInt("problemId")
      } else {
        throw IllegalArgumentException("Required argument \"problemId\" is missing and does not have an android:defaultValue")
      }
      return EditProblemBottomSheetDialogFragmentArgs(__problemId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EditProblemBottomSheetDialogFragmentArgs {
      val __problemId : Int?
      if (savedStateHandle.contains("problemId")) {
        // A SavedStateHandle can hold null under a key that is present. For example,
        // set("problemId", null) reaches the null check and throws instead of producing an Int.
        __problemId = savedStateHandle["problemId"]
        if (__problemId == null) {
          throw IllegalArgumentException("Argument \"problemId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"problemId\" is missing and does not have an android:defaultValue")
      }
      return EditProblemBottomSheetDialogFragmentArgs(__problemId)
    }
  }
}
