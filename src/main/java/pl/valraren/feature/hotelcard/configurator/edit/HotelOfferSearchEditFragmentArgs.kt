/*
 * Carries the edit fragment's single required navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle under the key "hotelOfferSearchEditArg". Writing stores the
 * argument as Parcelable when its type implements Parcelable, otherwise as Serializable, and
 * throws when it is neither. Reading checks that the key exists, repeats the type check, and then
 * rejects a null value. Equality, hash code and text form depend only on the wrapped argument.
 */
package pl.valraren.feature.hotelcard.configurator.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.valraren.feature.hotelcard.configurator.edit.navigation.HotelOfferSearchEditArg

public data class HotelOfferSearchEditFragmentArgs(
   public val hotelOfferSearchEditArg: HotelOfferSearchEditArg
) : NavArgs {
   /**
    * Builds a new Bundle on each call. The branch taken depends only on the argument's class, so
    * it is the same on every call.
    */
   public fun toBundle(): Bundle {
      val result: Bundle = Bundle();
      // Parcelable is tested first, so a type that implements both interfaces is stored as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(HotelOfferSearchEditArg::class.java)) {
         result.putParcelable(
            "hotelOfferSearchEditArg", hotelOfferSearchEditArg as Parcelable
         );
      } else {
         // Enum types reach this branch, because every Java enum is Serializable.
         if (!Serializable::class.java.isAssignableFrom(HotelOfferSearchEditArg::class.java)) {
            throw UnsupportedOperationException(
               HotelOfferSearchEditArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            );
         }

         result.putSerializable(
            "hotelOfferSearchEditArg", hotelOfferSearchEditArg as Serializable
         );
      }

      return result;
   }

   /**
    * Same branching as toBundle, but the value goes into a new SavedStateHandle under the same
    * key, so fromSavedStateHandle can read it back.
    */
   public fun toSavedStateHandle(): SavedStateHandle {
      val result: SavedStateHandle = SavedStateHandle();
      if (Parcelable::class.java.isAssignableFrom(HotelOfferSearchEditArg::class.java)) {
         result.set("hotelOfferSearchEditArg", hotelOfferSearchEditArg as Parcelable);
      } else {
         if (!Serializable::class.java.isAssignableFrom(HotelOfferSearchEditArg::class.java)) {
            throw UnsupportedOperationException(
               HotelOfferSearchEditArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            );
         }

         result.set("hotelOfferSearchEditArg", hotelOfferSearchEditArg as Serializable);
      }

      return result;
   }

   public override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true;
      } else if (other !is HotelOfferSearchEditFragmentArgs) {
         return false;
      } else {
         // Only the wrapped argument is compared, which keeps equals consistent with hashCode
         // below.
         return this.hotelOfferSearchEditArg == (other as HotelOfferSearchEditFragmentArgs).hotelOfferSearchEditArg;
      }
   }

   public override fun hashCode(): Int {
      return this.hotelOfferSearchEditArg.hashCode();
   }

   public override fun toString(): String {
      return "HotelOfferSearchEditFragmentArgs(hotelOfferSearchEditArg=" + this.hotelOfferSearchEditArg + ")";
   }

   public companion object {
      @JvmStatic
      public fun fromBundle(bundle: Bundle): HotelOfferSearchEditFragmentArgs {
         // Sets the class loader before reading, so that a Parcelable value of
         // HotelOfferSearchEditArg can be rebuilt by a loader that knows that class.
         bundle.setClassLoader(HotelOfferSearchEditFragmentArgs::class.java.classLoader);
         // A missing key fails before any type check, since there is no default value to fall back
         // on.
         if (!bundle.containsKey("hotelOfferSearchEditArg")) {
            throw IllegalArgumentException(
               "Required argument \"hotelOfferSearchEditArg\" is missing and does not have an android:defaultValue"
            );
         } else if (!Parcelable::class.java.isAssignableFrom(HotelOfferSearchEditArg::class.java)
            && !Serializable::class.java.isAssignableFrom(HotelOfferSearchEditArg::class.java)) {
            throw UnsupportedOperationException(
               HotelOfferSearchEditArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            );
         } else {
            // The cast to a nullable type lets a stored null reach the check below. A value of an
            // unrelated type fails here with ClassCastException.
            val arg: HotelOfferSearchEditArg? = bundle.get("hotelOfferSearchEditArg") as HotelOfferSearchEditArg?;
            // The key was confirmed present above, so null here means the key explicitly holds
            // null.
            if (arg == null) {
               throw IllegalArgumentException(
                  "Argument \"hotelOfferSearchEditArg\" is marked as non-null but was passed a null value."
               );
            } else {
               return HotelOfferSearchEditFragmentArgs(arg);
            }
         }
      }

      @JvmStatic
      public fun fromSavedStateHandle(
         savedStateHandle: SavedStateHandle
      ): HotelOfferSearchEditFragmentArgs {
         // Same order of checks as fromBundle: presence first, then type support, then null.
         if (!savedStateHandle.contains("hotelOfferSearchEditArg")) {
            throw IllegalArgumentException(
               "Required argument \"hotelOfferSearchEditArg\" is missing and does not have an android:defaultValue"
            );
         } else if (!Parcelable::class.java.isAssignableFrom(HotelOfferSearchEditArg::class.java)
            && !Serializable::class.java.isAssignableFrom(HotelOfferSearchEditArg::class.java)) {
            throw UnsupportedOperationException(
               HotelOfferSearchEditArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            );
         } else {
            // No class loader step is needed here, because a SavedStateHandle keeps values as
            // objects rather than in parcelled form.
            val arg: HotelOfferSearchEditArg? = savedStateHandle.get<HotelOfferSearchEditArg>("hotelOfferSearchEditArg");
            // Since contains succeeded, a null result means null was stored under the key, and
            // that is rejected.
            if (arg == null) {
               throw IllegalArgumentException(
                  "Argument \"hotelOfferSearchEditArg\" is marked as non-null but was passed a null value"
               );
            } else {
               return HotelOfferSearchEditFragmentArgs(arg);
            }
         }
      }
   }
}
