/*
 * Holds the three optional hotel card arguments and converts them to and from a Bundle or a
 * SavedStateHandle, using the same string key for each field. toBundle followed by fromBundle
 * returns the same values. A missing key reads back as null, and so does a key that is present but
 * holds null. The SavedStateHandle pair follows the same pattern, so a holder of the handle can
 * rebuild the arguments from it.
 */
package pl.valraren.feature.hotelcard.main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class HotelCardFragmentArgs(
  val offerCode: String? = null,
  val hotelCode: String? = null,
  val selectedRoomOfferCodes: Array<String>? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("offerCode", this.offerCode)
    result.putString("hotelCode", this.hotelCode)
    // A null array is still written as an entry, so on read containsKey is true and fromBundle
    // still returns null.
    result.putStringArray("selectedRoomOfferCodes", this.selectedRoomOfferCodes)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["offerCode"] = this.offerCode
    result["hotelCode"] = this.hotelCode
    result["selectedRoomOfferCodes"] = this.selectedRoomOfferCodes
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HotelCardFragmentArgs {
      // Sets the class loader before any read, so the bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(HotelCardFragmentArgs::class.java.classLoader)
      val __offerCode : String?
      if (bundle.containsKey("offerCode")) {
        __offerCode = bundle.getString("offerCode")
      } else {
        __offerCode = null
      }
      val __hotelCode : String?
      if (bundle.containsKey("hotelCode")) {
        __hotelCode = bundle.getString("hotelCode")
      } else {
        __hotelCode = null
      }
      val __selectedRoomOfferCodes : Array<String>?
      if (bundle.containsKey("selectedRoomOfferCodes")) {
        __selectedRoomOfferCodes = bundle.getStringArray("selectedRoomOfferCodes")
      } else {
        __selectedRoomOfferCodes = null
      }
      // Each field falls back to null on its own, so a bundle with only hotelCode gives
      // HotelCardFragmentArgs(null, code, null).
      return HotelCardFragmentArgs(__offerCode, __hotelCode, __selectedRoomOfferCodes)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HotelCardFragmentArgs {
      val __offerCode : String?
      if (savedStateHandle.contains("offerCode")) {
        __offerCode = savedStateHandle["offerCode"]
      } else {
        __offerCode = null
      }
      val __hotelCode : String?
      if (savedStateHandle.contains("hotelCode")) {
        __hotelCode = savedStateHandle["hotelCode"]
      } else {
        __hotelCode = null
      }
      val __selectedRoomOfferCodes : Array<String>?
      if (savedStateHandle.contains("selectedRoomOfferCodes")) {
        __selectedRoomOfferCodes = savedStateHandle["selectedRoomOfferCodes"]
      } else {
        __selectedRoomOfferCodes = null
      }
      return HotelCardFragmentArgs(__offerCode, __hotelCode, __selectedRoomOfferCodes)
    }
  }
}
