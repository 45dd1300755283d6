/*
 * Converts the gallery's one required argument between a Bundle or a SavedStateHandle and a typed
 * data class. Both writers and both readers use the same key, "hotelCardGalleryArg", and the same
 * type check. The argument class must be Parcelable or Serializable, and Parcelable wins when it
 * is both; otherwise UnsupportedOperationException is thrown. Both readers throw
 * IllegalArgumentException when the key is absent or holds null, so a value written by one side
 * can be read back by the matching reader.
 */
package pl.valraren.feature.hotelcard.gallery

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.valraren.feature.hotelcard.gallery.navigation.HotelCardGalleryArg

data class HotelCardGalleryFragmentArgs(
    val hotelCardGalleryArg: HotelCardGalleryArg
) : NavArgs {
    /**
     * Stores the argument in a new handle under its key. The check runs on the class, not the
     * value, so every call takes the same branch. The suppression silences the compiler's warning
     * on these casts.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(HotelCardGalleryArg::class.java)) {
            result.set("hotelCardGalleryArg", this.hotelCardGalleryArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HotelCardGalleryArg::class.java)) {
            result.set("hotelCardGalleryArg", this.hotelCardGalleryArg as Serializable)
        } else {
            throw UnsupportedOperationException(HotelCardGalleryArg::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Applies the same type check and key as toSavedStateHandle, writing with putParcelable or
     * putSerializable so that fromBundle can read the value back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(HotelCardGalleryArg::class.java)) {
            result.putParcelable("hotelCardGalleryArg", this.hotelCardGalleryArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HotelCardGalleryArg::class.java)) {
            result.putSerializable("hotelCardGalleryArg", this.hotelCardGalleryArg as Serializable)
        } else {
            throw UnsupportedOperationException(HotelCardGalleryArg::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelCardGalleryFragmentArgs {
            // Uses this class's loader so the bundle can rebuild the argument's class when
            // unparcelling.
            bundle.classLoader = HotelCardGalleryFragmentArgs::class.java.classLoader
            val __hotelCardGalleryArg : HotelCardGalleryArg?
            if (bundle.containsKey("hotelCardGalleryArg")) {
                if (Parcelable::class.java.isAssignableFrom(HotelCardGalleryArg::class.java) ||
                   Serializable::class.java.isAssignableFrom(HotelCardGalleryArg::class.java)) {
                    // The nullable cast lets a stored null reach the check below. A stored value
                    // of another type would throw ClassCastException here.
                    __hotelCardGalleryArg = bundle.get("hotelCardGalleryArg") as HotelCardGalleryArg?
                } else {
                    throw UnsupportedOperationException(HotelCardGalleryArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected, just as a missing key is rejected in the
                // else branch.
                if (__hotelCardGalleryArg == null) {
                    throw IllegalArgumentException("Argument \"hotelCardGalleryArg\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hotelCardGalleryArg\" is missing and does not have an android:defaultValue")
            }
            return HotelCardGalleryFragmentArgs(__hotelCardGalleryArg)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HotelCardGalleryFragmentArgs {
            // Mirrors fromBundle but sets no class loader and reads through the handle's get
            // operator, with the same missing-key and null checks.
            val __hotelCardGalleryArg : HotelCardGalleryArg?
            if (savedStateHandle.contains("hotelCardGalleryArg")) {
                if (Parcelable::class.java.isAssignableFrom(HotelCardGalleryArg::class.java) ||
                   Serializable::class.java.isAssignableFrom(HotelCardGalleryArg::class.java)) {
                    __hotelCardGalleryArg = savedStateHandle["hotelCardGalleryArg"]
                } else {
                    throw UnsupportedOperationException(HotelCardGalleryArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__hotelCardGalleryArg == null) {
                    throw IllegalArgumentException("Argument \"hotelCardGalleryArg\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hotelCardGalleryArg\" is missing and does not have an android:defaultValue")
            }
            return HotelCardGalleryFragmentArgs(__hotelCardGalleryArg)
        }
    }
}
