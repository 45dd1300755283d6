/*
 * Carries the single required HotelOfferRoomsArg to and from a Bundle or a SavedStateHandle under
 * the key "hotelOfferRoomsArg". The writers pick the Parcelable or Serializable form by checking
 * at runtime which interface the arg class implements. If it implements neither, they throw
 * UnsupportedOperationException. The readers need the key to be present and its value to be
 * non-null, and throw IllegalArgumentException otherwise. Values written by toBundle and
 * toSavedStateHandle are read back through the matching from method.
 */
package pl.valraren.feature.hotelcard.configurator.rooms

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.valraren.feature.hotelcard.configurator.rooms.navigation.HotelOfferRoomsArg

data class HotelOfferRoomsFragmentArgs(
  val hotelOfferRoomsArg: HotelOfferRoomsArg,
) : NavArgs {
  /**
   * Each cast below is reached only after isAssignableFrom confirms the arg class implements that
   * interface, so the suppressed warning does not turn into a failing cast.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is always stored
    // with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(HotelOfferRoomsArg::class.java)) {
      result.putParcelable("hotelOfferRoomsArg", this.hotelOfferRoomsArg as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HotelOfferRoomsArg::class.java)) {
      result.putSerializable("hotelOfferRoomsArg", this.hotelOfferRoomsArg as Serializable)
    } else {
      throw UnsupportedOperationException(HotelOfferRoomsArg::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(HotelOfferRoomsArg::class.java)) {
      result.set("hotelOfferRoomsArg", this.hotelOfferRoomsArg as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HotelOfferRoomsArg::class.java)) {
      result.set("hotelOfferRoomsArg", this.hotelOfferRoomsArg as Serializable)
    } else {
      throw UnsupportedOperationException(HotelOfferRoomsArg::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HotelOfferRoomsFragmentArgs {
      // The Bundle's class loader is set before reading so the feature's own Parcelable class can
      // be found when the bundle is unparcelled.
      bundle.classLoader = HotelOfferRoomsFragmentArgs::class.java.classLoader
      // This has no initializer. Each branch below either assigns it or throws, so the return only
      // ever sees a value that was checked as non-null.
      val __hotelOfferRoomsArg : HotelOfferRoomsArg?
      if (bundle.containsKey("hotelOfferRoomsArg")) {
        if (Parcelable::class.java.isAssignableFrom(HotelOfferRoomsArg::class.java) ||
            Serializable::class.java.isAssignableFrom(HotelOfferRoomsArg::class.java)) {
          // The untyped value is cast to HotelOfferRoomsArg?. A value of another type stored under
          // this key throws ClassCastException here. A stored null passes this cast and is
          // rejected just below.
          __hotelOfferRoomsArg = bundle.get("hotelOfferRoomsArg") as HotelOfferRoomsArg?
        } else {
          throw UnsupportedOperationException(HotelOfferRoomsArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This catches a key that is present but holds null, such as one written with
        // putParcelable(key, null). A missing key fails in the else branch instead, with a
        // different message.
        if (__hotelOfferRoomsArg == null) {
          throw IllegalArgumentException("Argument \"hotelOfferRoomsArg\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hotelOfferRoomsArg\" is missing and does not have an android:defaultValue")
      }
      return HotelOfferRoomsFragmentArgs(__hotelOfferRoomsArg)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HotelOfferRoomsFragmentArgs {
      // Unlike fromBundle, this sets no class loader. It relies only on contains and a typed get.
      val __hotelOfferRoomsArg : HotelOfferRoomsArg?
      if (savedStateHandle.contains("hotelOfferRoomsArg")) {
        if (Parcelable::class.java.isAssignableFrom(HotelOfferRoomsArg::class.java) ||
            Serializable::class.java.isAssignableFrom(HotelOfferRoomsArg::class.java)) {
          __hotelOfferRoomsArg = savedStateHandle.get<HotelOfferRoomsArg?>("hotelOfferRoomsArg")
        } else {
          throw UnsupportedOperationException(HotelOfferRoomsArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__hotelOfferRoomsArg == null) {
          throw IllegalArgumentException("Argument \"hotelOfferRoomsArg\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hotelOfferRoomsArg\" is missing and does not have an android:defaultValue")
      }
      return HotelOfferRoomsFragmentArgs(__hotelOfferRoomsArg)
    }
  }
}
