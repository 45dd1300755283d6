/*
 * Holds the one required hotelCode argument and converts it to and from a Bundle or a
 * SavedStateHandle under the same "hotelCode" key. Both factory methods throw
 * IllegalArgumentException when the key is missing or maps to null, so every instance carries a
 * non-null code.
 */
package pl.valraren.feature.hotelcard.description

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HotelCardDescriptionFragmentArgs(
  val hotelCode: String,
) : NavArgs {
  /**
   * Round trip: args("H1") gives a Bundle with "hotelCode"="H1", and fromBundle on it returns an
   * equal data-class instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("hotelCode", this.hotelCode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("hotelCode", this.hotelCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HotelCardDescriptionFragmentArgs {
      bundle.classLoader = HotelCardDescriptionFragmentArgs::class.java.classLoader
      val __hotelCode : String?
      if (bundle.containsKey("hotelCode")) {
        __hotelCode = bundle.getString("hotelCode")
        if (__hotelCode == null) {
          throw IllegalArgumentException("Argument \"hotelCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hotelCode\" is missing and does not have an android:defaultValue")
      }
      return HotelCardDescriptionFragmentArgs(__hotelCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HotelCardDescriptionFragmentArgs {
      val __hotelCode : String?
      if (savedStateHandle.contains("hotelCode")) {
        __hotelCode = savedStateHandle["hotelCode"]
        if (__hotelCode == null) {
          throw IllegalArgumentException("Argument \"hotelCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hotelCode\" is missing and does not have an android:defaultValue")
      }
      return HotelCardDescriptionFragmentArgs(__hotelCode)
    }
  }
}
