/*
 * Moves the single required travel card argument in and out of a Bundle or a SavedStateHandle
 * under the key "travelCardArg". Writing picks putParcelable or putSerializable by checking the
 * declared HotelTravelCardArg class, not the runtime value, so the same branch is taken on every
 * call. Reading requires the key to be present and non-null, and throws IllegalArgumentException
 * otherwise.
 */
package pl.valraren.feature.hotelcard.travelcard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.valraren.feature.hotelcard.travelcard.navigation.HotelTravelCardArg

public data class HotelTravelCardFragmentArgs(
  public val travelCardArg: HotelTravelCardArg,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both Parcelable and Serializable is
    // always stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(HotelTravelCardArg::class.java)) {
      result.putParcelable("travelCardArg", this.travelCardArg as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HotelTravelCardArg::class.java)) {
      result.putSerializable("travelCardArg", this.travelCardArg as Serializable)
    } else {
      // Reached only when HotelTravelCardArg implements neither interface, which makes every call
      // fail the same way.
      throw UnsupportedOperationException(HotelTravelCardArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and type checks as toBundle, so fromSavedStateHandle can read the result
   * back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(HotelTravelCardArg::class.java)) {
      result.set("travelCardArg", this.travelCardArg as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HotelTravelCardArg::class.java)) {
      result.set("travelCardArg", this.travelCardArg as Serializable)
    } else {
      throw UnsupportedOperationException(HotelTravelCardArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HotelTravelCardFragmentArgs {
      // Unparceling a custom type needs a class loader that can find it, so the loader that loaded
      // this class is set before any value is read.
      bundle.setClassLoader(HotelTravelCardFragmentArgs::class.java.classLoader)
      val __travelCardArg : HotelTravelCardArg?
      if (bundle.containsKey("travelCardArg")) {
        if (Parcelable::class.java.isAssignableFrom(HotelTravelCardArg::class.java) ||
            Serializable::class.java.isAssignableFrom(HotelTravelCardArg::class.java)) {
          // The cast tolerates null so that the explicit null check below can report it; a value
          // of another type under this key throws ClassCastException here instead.
          __travelCardArg = bundle.get("travelCardArg") as HotelTravelCardArg?
        } else {
          throw UnsupportedOperationException(HotelTravelCardArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Example: a bundle whose "travelCardArg" maps to null passes containsKey but is rejected
        // here.
        if (__travelCardArg == null) {
          throw IllegalArgumentException("Argument \"travelCardArg\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key is an error because the argument has no default value to fall back on.
        throw IllegalArgumentException("Required argument \"travelCardArg\" is missing and does not have an android:defaultValue")
      }
      return HotelTravelCardFragmentArgs(__travelCardArg)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HotelTravelCardFragmentArgs {
      val __travelCardArg : HotelTravelCardArg?
      if (savedStateHandle.contains("travelCardArg")) {
        if (Parcelable::class.java.isAssignableFrom(HotelTravelCardArg::class.java) ||
            Serializable::class.java.isAssignableFrom(HotelTravelCardArg::class.java)) {
          // Unlike fromBundle, no class loader is set here; the stored value is read with a typed
          // get.
          __travelCardArg = savedStateHandle.get<HotelTravelCardArg?>("travelCardArg")
        } else {
          throw UnsupportedOperationException(HotelTravelCardArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__travelCardArg == null) {
          throw IllegalArgumentException("Argument \"travelCardArg\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"travelCardArg\" is missing and does not have an android:defaultValue")
      }
      return HotelTravelCardFragmentArgs(__travelCardArg)
    }
  }
}
