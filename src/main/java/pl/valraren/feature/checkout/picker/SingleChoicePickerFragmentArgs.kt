/*
 * Converts the picker's single required argument between a typed holder and either a Bundle or a
 * SavedStateHandle, always under the key "singleChoicePickerArg". Both writers pick Parcelable
 * first, then Serializable, and otherwise throw. Both readers check three things in order: that
 * the key is present, that the type supports one of those interfaces, and that the stored value is
 * not null. Each failure raises its own exception. The view model rebuilds its argument through
 * fromSavedStateHandle.
 */
package pl.valraren.feature.checkout.picker

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import pl.valraren.feature.checkout.picker.navigation.SingleChoicePickerArg

data class SingleChoicePickerFragmentArgs(
    val singleChoicePickerArg: SingleChoicePickerArg
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored as
        // Parcelable. The test is on the declared class, so every instance takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(SingleChoicePickerArg::class.java)) {
            result.putParcelable("singleChoicePickerArg", this.singleChoicePickerArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SingleChoicePickerArg::class.java)) {
            result.putSerializable("singleChoicePickerArg", this.singleChoicePickerArg as Serializable)
        } else {
            // This runs only when the argument type implements neither interface, and no Bundle is
            // returned then.
            throw UnsupportedOperationException(SingleChoicePickerArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SingleChoicePickerArg::class.java)) {
            // The key matches the one fromSavedStateHandle reads, so a handle built here can be
            // read back by it.
            result.set("singleChoicePickerArg", this.singleChoicePickerArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SingleChoicePickerArg::class.java)) {
            result.set("singleChoicePickerArg", this.singleChoicePickerArg as Serializable)
        } else {
            throw UnsupportedOperationException(SingleChoicePickerArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleChoicePickerFragmentArgs {
            // The bundle gets this class's loader before any read, so it can unmarshal the custom
            // argument class.
            bundle.classLoader = SingleChoicePickerFragmentArgs::class.java.classLoader
            // A missing key is reported first, so it gives IllegalArgumentException even when the
            // type check would also fail.
            if (!bundle.containsKey("singleChoicePickerArg")) {
                throw IllegalArgumentException(
                    "Required argument \"singleChoicePickerArg\" is missing and does not have an android:defaultValue"
                )
            } else if (!Parcelable::class.java.isAssignableFrom(SingleChoicePickerArg::class.java) &&
                !Serializable::class.java.isAssignableFrom(SingleChoicePickerArg::class.java)
            ) {
                throw UnsupportedOperationException("${SingleChoicePickerArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            @Suppress("DEPRECATION")
            val singleChoicePickerArgument: SingleChoicePickerArg? =
                bundle.get("singleChoicePickerArg") as SingleChoicePickerArg?
            if (singleChoicePickerArgument == null) {
                throw IllegalArgumentException("Argument \"singleChoicePickerArg\" is marked as non-null but was passed a null value.")
            }
            return SingleChoicePickerFragmentArgs(singleChoicePickerArgument)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SingleChoicePickerFragmentArgs {
            if (!savedStateHandle.contains("singleChoicePickerArg")) {
                throw IllegalArgumentException("Required argument \"singleChoicePickerArg\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(SingleChoicePickerArg::class.java) &&
                !Serializable::class.java.isAssignableFrom(SingleChoicePickerArg::class.java)
            ) {
                throw UnsupportedOperationException("${SingleChoicePickerArg::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // Only the key was checked above, so a stored null still reaches this typed read.
            val singleChoicePickerArgument: SingleChoicePickerArg? = savedStateHandle.get<SingleChoicePickerArg>("singleChoicePickerArg")
            if (singleChoicePickerArgument == null) {
                throw IllegalArgumentException("Argument \"singleChoicePickerArg\" is marked as non-null but was passed a null value")
            }
            return SingleChoicePickerFragmentArgs(singleChoicePickerArgument)
        }
    }
}
