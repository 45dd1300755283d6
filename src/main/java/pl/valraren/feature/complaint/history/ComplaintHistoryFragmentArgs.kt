/*
 * Carries the one required reservationNumber navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle under the same key. The to methods write that key. The from
 * factories read it back and throw IllegalArgumentException if the key is missing or if it is
 * present but null. A constructed instance therefore always holds a non-null number.
 */
package pl.valraren.feature.complaint.history

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ComplaintHistoryFragmentArgs(
    val reservationNumber: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("reservationNumber", this.reservationNumber)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("reservationNumber", this.reservationNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ComplaintHistoryFragmentArgs {
            // The class loader is set before reading, so the bundle's values are unpacked with
            // this class's loader.
            bundle.classLoader = ComplaintHistoryFragmentArgs::class.java.classLoader
            val reservationNumber: String?
            if (bundle.containsKey("reservationNumber")) {
                reservationNumber = bundle.getString("reservationNumber")
                // A key that is present but holds null, or a value that is not a String, fails
                // here with a message different from the missing-key error below.
                if (reservationNumber == null) {
                    throw IllegalArgumentException("Argument \"reservationNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reservationNumber\" is missing and does not have an android:defaultValue")
            }

            return ComplaintHistoryFragmentArgs(reservationNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ComplaintHistoryFragmentArgs {
            val reservationNumber: String?
            if (savedStateHandle.contains("reservationNumber")) {
                reservationNumber = savedStateHandle.get<String>("reservationNumber")
                if (reservationNumber == null) {
                    throw IllegalArgumentException("Argument \"reservationNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reservationNumber\" is missing and does not have an android:defaultValue")
            }

            return ComplaintHistoryFragmentArgs(reservationNumber)
        }
    }
}
