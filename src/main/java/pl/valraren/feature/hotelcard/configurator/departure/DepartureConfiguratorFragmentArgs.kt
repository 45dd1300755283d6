/*
 * Carries the single required offerCode argument for the departure configurator screen and
 * converts it to and from a Bundle or a SavedStateHandle, both keyed by the string "offerCode".
 * toBundle and toSavedStateHandle write the value. fromBundle and fromSavedStateHandle read it
 * back and throw IllegalArgumentException when the key is absent or maps to null, so any instance
 * they build holds a non-null code.
 */
package pl.valraren.feature.hotelcard.configurator.departure

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Named arguments during navigation to the `DepartureConfiguratorFragment` screen.
 */
data class DepartureConfiguratorFragmentArgs(
    /**
     * Gets the value of [offerCode] argument.
     */
    val offerCode: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("offerCode", this.offerCode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("offerCode", this.offerCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepartureConfiguratorFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(DepartureConfiguratorFragmentArgs::class.java.getClassLoader())
            val __argumentName = "offerCode"
            val offerCode : String?
            if (bundle.containsKey(__argumentName)) {
                offerCode = bundle.getString(__argumentName)
                // A key that is present but holds null is rejected separately from a missing key,
                // and each case has its own message.
                if(offerCode == null) {
                    throw IllegalArgumentException("Argument \"${__argumentName}\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"${__argumentName}\" is missing and does not have an android:defaultValue")
            }
            return DepartureConfiguratorFragmentArgs(offerCode = offerCode)
        }

        /**
         * Applies the same presence and null checks as fromBundle, but reads from the handle
         * without any class loader setup.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DepartureConfiguratorFragmentArgs {
            val __argumentName = "offerCode"
            val offerCode : String?
            if (savedStateHandle.contains(__argumentName)) {
                offerCode = savedStateHandle[__argumentName]
                if(offerCode == null) {
                    throw IllegalArgumentException("Argument \"${__argumentName}\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"${__argumentName}\" is missing and does not have an android:defaultValue")
            }
            return DepartureConfiguratorFragmentArgs(offerCode = offerCode)
        }
    }
}
