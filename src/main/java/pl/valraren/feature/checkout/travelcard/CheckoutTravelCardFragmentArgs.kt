/*
 * Carries the single required travelRouteType argument for the travel card screen and moves it in
 * and out of a Bundle or a SavedStateHandle under the key travelRouteType. Writing picks
 * Parcelable or Serializable storage from TravelRouteType's class at run time. Reading checks that
 * the key is present and non-null and throws otherwise, so every instance built this way holds a
 * value.
 */
package pl.valraren.feature.checkout.travelcard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.valraren.feature.common.travel.model.TravelRouteType

data class CheckoutTravelCardFragmentArgs(
    public val travelRouteType: TravelRouteType,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that is both goes through putParcelable. An enum
        // that isn't Parcelable is still Serializable through java.lang.Enum, so it takes the
        // putSerializable branch.
        if (Parcelable::class.java.isAssignableFrom(TravelRouteType::class.java)) {
            result.putParcelable("travelRouteType", this.travelRouteType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TravelRouteType::class.java)) {
            result.putSerializable("travelRouteType", this.travelRouteType as Serializable)
        } else {
            // Reached only if TravelRouteType implements neither interface; the check is on the
            // class, so it fails for every value alike.
            throw UnsupportedOperationException(TravelRouteType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same type dispatch as toBundle, so both targets store the value the same way and
        // fromSavedStateHandle can read it back.
        if (Parcelable::class.java.isAssignableFrom(TravelRouteType::class.java)) {
            result.set("travelRouteType", this.travelRouteType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TravelRouteType::class.java)) {
            result.set("travelRouteType", this.travelRouteType as Serializable)
        } else {
            throw UnsupportedOperationException(TravelRouteType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CheckoutTravelCardFragmentArgs {
            // Lets the bundle unmarshal the stored Parcelable or Serializable with this class's
            // loader rather than a default one.
            bundle.setClassLoader(CheckoutTravelCardFragmentArgs::class.java.classLoader)
            val __travelRouteType : TravelRouteType?
            if (bundle.containsKey("travelRouteType")) {
                // The type check runs before the value is read, so an unsupported type fails with
                // UnsupportedOperationException even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(TravelRouteType::class.java) ||
                    Serializable::class.java.isAssignableFrom(TravelRouteType::class.java)) {
                    __travelRouteType = bundle.get("travelRouteType") as TravelRouteType?
                } else {
                    throw UnsupportedOperationException(TravelRouteType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected just like a missing key; both
                // throw IllegalArgumentException, with different messages.
                if (__travelRouteType == null) {
                    throw IllegalArgumentException("Argument \"travelRouteType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"travelRouteType\" is missing and does not have an android:defaultValue")
            }
            return CheckoutTravelCardFragmentArgs(__travelRouteType)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CheckoutTravelCardFragmentArgs {
            // Mirrors fromBundle but reads through get and needs no class loader setup; the
            // missing-key and null checks are the same.
            val __travelRouteType : TravelRouteType?
            if (savedStateHandle.contains("travelRouteType")) {
                if (Parcelable::class.java.isAssignableFrom(TravelRouteType::class.java) ||
                    Serializable::class.java.isAssignableFrom(TravelRouteType::class.java)) {
                    __travelRouteType = savedStateHandle.get<TravelRouteType?>("travelRouteType")
                } else {
                    throw UnsupportedOperationException(TravelRouteType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__travelRouteType == null) {
                    throw IllegalArgumentException("Argument \"travelRouteType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"travelRouteType\" is missing and does not have an android:defaultValue")
            }
            return CheckoutTravelCardFragmentArgs(__travelRouteType)
        }
    }
}
