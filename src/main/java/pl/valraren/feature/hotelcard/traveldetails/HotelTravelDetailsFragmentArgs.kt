/*
 * Converts the screen's one required travel-details argument between a typed value and a
 * navigation Bundle or SavedStateHandle. toBundle and toSavedStateHandle write it under the
 * "travelDetailsArg" key, and fromBundle and fromSavedStateHandle read it back from the same key,
 * so that string must match in all four methods. Each method checks at runtime whether
 * HotelTravelDetailsArg is Parcelable or Serializable, and throws UnsupportedOperationException if
 * it is neither. Both readers throw IllegalArgumentException when the key is absent or maps to
 * null.
 */
package pl.valraren.feature.hotelcard.traveldetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.valraren.feature.hotelcard.traveldetails.navigation.HotelTravelDetailsArg

data class HotelTravelDetailsFragmentArgs(
  val travelDetailsArg: HotelTravelDetailsArg
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val __result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(HotelTravelDetailsArg::class.java)) {
      __result.putParcelable("travelDetailsArg", this.travelDetailsArg as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HotelTravelDetailsArg::class.java)) {
      __result.putSerializable("travelDetailsArg", this.travelDetailsArg as Serializable)
    } else {
      throw UnsupportedOperationException(HotelTravelDetailsArg::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(HotelTravelDetailsArg::class.java)) {
      // SavedStateHandle accepts a Parcelable value directly, so this branch needs no cast, unlike
      // the Serializable branch below.
      __result.set("travelDetailsArg", this.travelDetailsArg)
    } else if (Serializable::class.java.isAssignableFrom(HotelTravelDetailsArg::class.java)) {
      __result.set("travelDetailsArg", this.travelDetailsArg as Serializable)
    } else {
      throw UnsupportedOperationException(HotelTravelDetailsArg::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HotelTravelDetailsFragmentArgs {
      // Setting this class loader lets the bundle unparcel the argument's class when it is read
      // back in this module.
      bundle.setClassLoader(HotelTravelDetailsFragmentArgs::class.java.classLoader)
      val __travelDetailsArg : HotelTravelDetailsArg?
      if (bundle.containsKey("travelDetailsArg")) {
        if (Parcelable::class.java.isAssignableFrom(HotelTravelDetailsArg::class.java) ||
            Serializable::class.java.isAssignableFrom(HotelTravelDetailsArg::class.java)) {
          // bundle.get returns whatever object was stored, so a value of another type under this
          // key fails the cast with ClassCastException.
          __travelDetailsArg = bundle.get("travelDetailsArg") as HotelTravelDetailsArg?
        } else {
          throw UnsupportedOperationException(HotelTravelDetailsArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key is not enough: a key that maps to null is rejected as well.
        if (__travelDetailsArg == null) {
          throw IllegalArgumentException("Argument \"travelDetailsArg\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"travelDetailsArg\" is missing and does not have an android:defaultValue")
      }
      return HotelTravelDetailsFragmentArgs(__travelDetailsArg)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HotelTravelDetailsFragmentArgs {
      val __travelDetailsArg : HotelTravelDetailsArg?
      if (savedStateHandle.contains("travelDetailsArg")) {
        if (Parcelable::class.java.isAssignableFrom(HotelTravelDetailsArg::class.java) ||
            Serializable::class.java.isAssignableFrom(HotelTravelDetailsArg::class.java)) {
          // The stored value is read back and its type is checked only against the nullable
          // HotelTravelDetailsArg declared above.
          __travelDetailsArg = savedStateHandle["travelDetailsArg"]
        } else {
          throw UnsupportedOperationException(HotelTravelDetailsArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__travelDetailsArg == null) {
          throw IllegalArgumentException("Argument \"travelDetailsArg\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"travelDetailsArg\" is missing and does not have an android:defaultValue")
      }
      return HotelTravelDetailsFragmentArgs(__travelDetailsArg)
    }
  }
}
