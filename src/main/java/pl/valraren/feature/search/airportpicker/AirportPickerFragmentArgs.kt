/*
 * Carries the optional offerCode argument for the airport picker and converts it to and from a
 * Bundle or SavedStateHandle under the same offerCode key. Both readers fall back to null when the
 * key is absent, so an empty source yields args with no offer code.
 */
package pl.valraren.feature.search.airportpicker

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AirportPickerFragmentArgs(
  val offerCode: String? = null
) : NavArgs {
  @Suppress("DEPRECATION")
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
    fun fromBundle(bundle: Bundle): AirportPickerFragmentArgs {
      // Sets the bundle's class loader before any value is read, so unparcelled values resolve
      // against this class's loader.
      bundle.setClassLoader(AirportPickerFragmentArgs::class.java.classLoader)
      val __offerCode : String?
      if (bundle.containsKey("offerCode")) {
        __offerCode = bundle.getString("offerCode")
      } else {
        __offerCode = null
      }
      return AirportPickerFragmentArgs(__offerCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AirportPickerFragmentArgs {
      val __offerCode : String?
      if (savedStateHandle.contains("offerCode")) {
        __offerCode = savedStateHandle["offerCode"]
      } else {
        __offerCode = null
      }
      return AirportPickerFragmentArgs(__offerCode)
    }
  }
}
