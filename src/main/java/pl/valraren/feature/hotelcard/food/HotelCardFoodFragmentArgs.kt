/*
 * Holds the one required hotelCode navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "hotelCode". The to- methods write that key. The from- factories
 * read it back and throw IllegalArgumentException when the key is absent or holds null, so a built
 * instance always has a non-null code.
 */
package pl.valraren.feature.hotelcard.food

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class HotelCardFoodFragmentArgs(
    val hotelCode: String,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle =
        Bundle().apply {
            putString("hotelCode", this@HotelCardFoodFragmentArgs.hotelCode)
        }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            set("hotelCode", this@HotelCardFoodFragmentArgs.hotelCode)
        }

    companion object {
        @JvmStatic
        @Suppress("NewApi")
        fun fromBundle(bundle: Bundle): HotelCardFoodFragmentArgs {
            // Sets this class's loader on the bundle so its contents are unparcelled with it
            // before the read below.
            bundle.setClassLoader(HotelCardFoodFragmentArgs::class.java.classLoader)
            val __hotelCode: String?
            if (bundle.containsKey("hotelCode")) {
                __hotelCode = bundle.getString("hotelCode")
                if (__hotelCode == null) {
                    throw IllegalArgumentException("Argument \"hotelCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hotelCode\" is missing and does not have an android:defaultValue")
            }
            return HotelCardFoodFragmentArgs(__hotelCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HotelCardFoodFragmentArgs {
            val __hotelCode: String?
            if (savedStateHandle.contains("hotelCode")) {
                __hotelCode = savedStateHandle["hotelCode"]
                if (__hotelCode == null) {
                    throw IllegalArgumentException("Argument \"hotelCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hotelCode\" is missing and does not have an android:defaultValue")
            }
            return HotelCardFoodFragmentArgs(__hotelCode)
        }
    }
}
