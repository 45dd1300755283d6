/*
 * Holds the one required travel route type argument for the travel details destination and
 * converts it to and from a Bundle or SavedStateHandle under the key travelRouteType. The writers
 * choose how to store the value from whether the type is Parcelable or Serializable. The readers
 * reject a missing key or a null value. Each of the four conversions throws when the type
 * implements neither interface.
 */
package pl.valraren.feature.checkout.traveldetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.valraren.feature.common.travel.model.TravelRouteType

/**
 * Equality, hashing and copy come from this single property, so two instances with the same route
 * type are equal.
 */
public data class CheckoutTravelDetailsFragmentArgs(
    public val travelRouteType: TravelRouteType,
) : NavArgs {
    public fun toBundle(): Bundle = Bundle().apply {
        // The check is on the class, not the value, so every instance takes the same branch. An
        // enum that is not Parcelable takes the Serializable branch, because Kotlin enums extend
        // java.lang.Enum, which implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(TravelRouteType::class.java)) {
            putParcelable("travelRouteType", this@CheckoutTravelDetailsFragmentArgs.travelRouteType as
                    Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TravelRouteType::class.java)) {
            putSerializable("travelRouteType", this@CheckoutTravelDetailsFragmentArgs.travelRouteType as
                    Serializable)
        } else {
            // Reached only when the type implements neither interface, which makes the argument
            // impossible to store.
            throw UnsupportedOperationException(TravelRouteType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        // Stores the value under the same key as toBundle, so fromSavedStateHandle reads what this
        // writes.
        if (Parcelable::class.java.isAssignableFrom(TravelRouteType::class.java)) {
            set("travelRouteType", this@CheckoutTravelDetailsFragmentArgs.travelRouteType as
                    Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TravelRouteType::class.java)) {
            set("travelRouteType", this@CheckoutTravelDetailsFragmentArgs.travelRouteType as
                    Serializable)
        } else {
            throw UnsupportedOperationException(TravelRouteType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CheckoutTravelDetailsFragmentArgs {
            // Without this loader, a Parcelable value whose class belongs to the app could fail to
            // unmarshal when the bundle is read.
            bundle.setClassLoader(CheckoutTravelDetailsFragmentArgs::class.java.classLoader)
            val __travelRouteType : TravelRouteType?
            if (bundle.containsKey("travelRouteType")) {
                // Either interface is accepted because Bundle.get returns the stored object
                // whichever put method wrote it; the cast then restores the type.
                if (Parcelable::class.java.isAssignableFrom(TravelRouteType::class.java) ||
                        Serializable::class.java.isAssignableFrom(TravelRouteType::class.java)) {
                    __travelRouteType = bundle.get("travelRouteType") as TravelRouteType?
                } else {
                    throw UnsupportedOperationException(TravelRouteType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // containsKey is also true for an explicit null entry, so a stored null is
                // rejected separately from a missing key.
                if (__travelRouteType == null) {
                    throw IllegalArgumentException("Argument \"travelRouteType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so every caller must supply this argument.
                throw IllegalArgumentException("Required argument \"travelRouteType\" is missing and does not have an android:defaultValue")
            }
            return CheckoutTravelDetailsFragmentArgs(__travelRouteType)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CheckoutTravelDetailsFragmentArgs {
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
            return CheckoutTravelDetailsFragmentArgs(__travelRouteType)
        }
    }
}
