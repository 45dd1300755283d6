/*
 * Holds the map screen's one required navigation argument and converts it to and from a Bundle or
 * a SavedStateHandle under the key "hotelCardMapArg". The write methods choose how to store the
 * value by checking at runtime whether HotelCardMapArg implements Parcelable, and otherwise
 * Serializable. If it implements neither, they throw UnsupportedOperationException. The read
 * methods check the same condition, then reject a missing key or a null value with
 * IllegalArgumentException, so a value written by toBundle can be read back by fromBundle.
 */
package pl.valraren.feature.hotelcard.map

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import pl.valraren.feature.hotelcard.map.navigation.HotelCardMapArg

public data class HotelCardMapFragmentArgs(
  public val hotelCardMapArg: HotelCardMapArg,
) : NavArgs {
  /**
   * Parcelable is tested first, so a type that implements both interfaces is stored with
   * putParcelable.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(HotelCardMapArg::class.java)) {
      result.putParcelable("hotelCardMapArg", this.hotelCardMapArg as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HotelCardMapArg::class.java)) {
      result.putSerializable("hotelCardMapArg", this.hotelCardMapArg as Serializable)
    } else {
      throw UnsupportedOperationException(HotelCardMapArg::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Works like toBundle, but fills a new SavedStateHandle, which is the form fromSavedStateHandle
   * reads back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(HotelCardMapArg::class.java)) {
      result.set("hotelCardMapArg", this.hotelCardMapArg as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HotelCardMapArg::class.java)) {
      result.set("hotelCardMapArg", this.hotelCardMapArg as Serializable)
    } else {
      throw UnsupportedOperationException(HotelCardMapArg::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HotelCardMapFragmentArgs {
      // Sets the class loader before any read so the Bundle can unparcel HotelCardMapArg with this
      // app's classes; without it, unmarshalling could fail to find the class.
      bundle.classLoader = HotelCardMapFragmentArgs::class.java.classLoader
      val __hotelCardMapArg : HotelCardMapArg?
      if (bundle.containsKey("hotelCardMapArg")) {
        if (Parcelable::class.java.isAssignableFrom(HotelCardMapArg::class.java) ||
            Serializable::class.java.isAssignableFrom(HotelCardMapArg::class.java)) {
          // The cast expects a HotelCardMapArg under this key; a value of another type fails with
          // ClassCastException.
          __hotelCardMapArg = bundle.get("hotelCardMapArg") as HotelCardMapArg?
        } else {
          throw UnsupportedOperationException(HotelCardMapArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected here, so the non-null constructor
        // parameter never gets null.
        if (__hotelCardMapArg == null) {
          throw IllegalArgumentException("Argument \"hotelCardMapArg\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"hotelCardMapArg\" is missing and does not have an android:defaultValue")
      }
      return HotelCardMapFragmentArgs(__hotelCardMapArg)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HotelCardMapFragmentArgs {
      val __hotelCardMapArg : HotelCardMapArg?
      if (savedStateHandle.contains("hotelCardMapArg")) {
        if (Parcelable::class.java.isAssignableFrom(HotelCardMapArg::class.java) ||
            Serializable::class.java.isAssignableFrom(HotelCardMapArg::class.java)) {
          // The read takes its type from the declared nullable variable, so no explicit cast is
          // written.
          __hotelCardMapArg = savedStateHandle["hotelCardMapArg"]
        } else {
          throw UnsupportedOperationException(HotelCardMapArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__hotelCardMapArg == null) {
          throw IllegalArgumentException("Argument \"hotelCardMapArg\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hotelCardMapArg\" is missing and does not have an android:defaultValue")
      }
      return HotelCardMapFragmentArgs(__hotelCardMapArg)
    }
  }
}
