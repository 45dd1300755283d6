/*
 * Converts the single required sourceType string argument to and from Bundle and SavedStateHandle.
 * The readers reject a missing or null value with IllegalArgumentException instead of building
 * args.
 */
package pl.valraren.feature.search.participantspicker

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Args for Participants Picker entry.
 */
data class ParticipantsPickerFragmentArgs(val sourceType: String) : NavArgs {
    /**
     * Uses the same key that fromBundle reads, so fromBundle(args.toBundle()) yields equal args.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("sourceType", this.sourceType)
        return __result
    }

    /**
     * Same key as fromSavedStateHandle, so a handle built here converts back to equal args.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["sourceType"] = this.sourceType
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ParticipantsPickerFragmentArgs {
            // Points the bundle at this class's loader before any value is read, so parcelled
            // entries can be resolved by that loader.
            bundle.setClassLoader(ParticipantsPickerFragmentArgs::class.java.classLoader)
            val __sourceType : String?
            if (bundle.containsKey("sourceType")) {
                // getString returns null both for an explicit null entry and for a value of
                // another type, so both cases reach the exception below.
                __sourceType = bundle.getString("sourceType")
                if (__sourceType == null) {
                    throw IllegalArgumentException("Argument \"sourceType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists for this argument, so an absent key is rejected just like a
                // null one.
                throw IllegalArgumentException("Required argument \"sourceType\" is missing and does not have an android:defaultValue")
            }
            return ParticipantsPickerFragmentArgs(__sourceType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ParticipantsPickerFragmentArgs {
            // Mirrors fromBundle, checking key presence first so a missing key and a stored null
            // get different messages.
            val __sourceType : String?
            if (savedStateHandle.contains("sourceType")) {
                __sourceType = savedStateHandle["sourceType"]
                if (__sourceType == null) {
                    throw IllegalArgumentException("Argument \"sourceType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sourceType\" is missing and does not have an android:defaultValue")
            }
            return ParticipantsPickerFragmentArgs(__sourceType)
        }
    }
}
