/*
 * Carries the two required string arguments of the rooms screen, hotelCode and roomCode, and
 * converts them to and from a Bundle or a SavedStateHandle under the same keys. Reading from
 * either container throws IllegalArgumentException if a key is absent or holds null, so a
 * successful read always yields two non-null values.
 */
package pl.valraren.feature.hotelcard.rooms

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class HotelCardRoomsFragmentArgs(
  public val hotelCode: String,
  public val roomCode: String,
) : NavArgs {
  /**
   * Writes both values under the keys that fromBundle reads, so toBundle followed by fromBundle
   * gives back an equal instance.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("hotelCode", this.hotelCode)
    result.putString("roomCode", this.roomCode)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle can read back what this writes.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["hotelCode"] = this.hotelCode
    result["roomCode"] = this.roomCode
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HotelCardRoomsFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(HotelCardRoomsFragmentArgs::class.java.classLoader)
      val __hotelCode : String?
      if (bundle.containsKey("hotelCode")) {
        __hotelCode = bundle.getString("hotelCode")
        if (__hotelCode == null) {
          throw IllegalArgumentException("Argument \"hotelCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hotelCode\" is missing and does not have an android:defaultValue")
      }
      val __roomCode : String?
      if (bundle.containsKey("roomCode")) {
        __roomCode = bundle.getString("roomCode")
        if (__roomCode == null) {
          throw IllegalArgumentException("Argument \"roomCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"roomCode\" is missing and does not have an android:defaultValue")
      }
      // Both values are known to be non-null here, which lets them pass as String to the
      // constructor.
      return HotelCardRoomsFragmentArgs(__hotelCode, __roomCode)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HotelCardRoomsFragmentArgs {
      val __hotelCode : String?
      if (savedStateHandle.contains("hotelCode")) {
        __hotelCode = savedStateHandle["hotelCode"]
        if (__hotelCode == null) {
          throw IllegalArgumentException("Argument \"hotelCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hotelCode\" is missing and does not have an android:defaultValue")
      }
      val __roomCode : String?
      if (savedStateHandle.contains("roomCode")) {
        __roomCode = savedStateHandle["roomCode"]
        if (__roomCode == null) {
          throw IllegalArgumentException("Argument \"roomCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"roomCode\" is missing and does not have an android:defaultValue")
      }
      return HotelCardRoomsFragmentArgs(__hotelCode, __roomCode)
    }
  }
}
