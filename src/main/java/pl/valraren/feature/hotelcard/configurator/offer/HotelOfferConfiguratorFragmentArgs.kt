/*
 * Holds the configurator's navigation arguments: a required hotel code and an optional offer code.
 * The two to-methods write both values under the keys "hotelCode" and "offerCode". The companion's
 * from-methods read them back under the same keys, so a round trip gives an equal instance. A
 * missing or null hotel code throws IllegalArgumentException, while a missing offer code becomes
 * null.
 */
package pl.valraren.feature.hotelcard.configurator.offer

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HotelOfferConfiguratorFragmentArgs(
  val hotelCode: String,
  val offerCode: String? = null,
) : NavArgs {
  @Suppress("CanBeVal", "LocalVariableName")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("hotelCode", this.hotelCode)
    // A null offer code is still written, so the key is present and reads back as null.
    __result.putString("offerCode", this.offerCode)
    return __result
  }

  @Suppress("CanBeVal", "LocalVariableName")
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result["hotelCode"] = this.hotelCode
    __result["offerCode"] = this.offerCode
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HotelOfferConfiguratorFragmentArgs {
      // Sets the class loader on the bundle before any value is read from it.
      bundle.classLoader = HotelOfferConfiguratorFragmentArgs::class.java.classLoader
      val __hotelCode : String?
      if (bundle.containsKey("hotelCode")) {
        __hotelCode = bundle.getString("hotelCode")
        if (__hotelCode == null) {
          throw IllegalArgumentException("Argument \"hotelCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hotelCode\" is missing and does not have an android:defaultValue")
      }
      val __offerCode : String?
      if (bundle.containsKey("offerCode")) {
        __offerCode = bundle.getString("offerCode")
      } else {
        // An absent offer code falls back to null, matching the constructor default.
        __offerCode = null
      }
      return HotelOfferConfiguratorFragmentArgs(__hotelCode, __offerCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HotelOfferConfiguratorFragmentArgs {
      val __hotelCode : String?
      if (savedStateHandle.contains("hotelCode")) {
        // The value is read from the handle by key, and a null value is rejected just as in
        // fromBundle.
        __hotelCode = savedStateHandle["hotelCode"]
        if (__hotelCode == null) {
          throw IllegalArgumentException("Argument \"hotelCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hotelCode\" is missing and does not have an android:defaultValue")
      }
      val __offerCode : String?
      if (savedStateHandle.contains("offerCode")) {
        __offerCode = savedStateHandle["offerCode"]
      } else {
        __offerCode = null
      }
      return HotelOfferConfiguratorFragmentArgs(__hotelCode, __offerCode)
    }
  }
}
