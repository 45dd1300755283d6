/*
 * Moves the item selector dialog's single required argument, an ItemSelectorNavigationModel, into
 * and out of a Bundle or a SavedStateHandle under the key "itemSelectorNavigationModel". toBundle
 * and toSavedStateHandle write the model, picking Parcelable or Serializable storage by checking
 * the model class at runtime. fromBundle and fromSavedStateHandle read it back. Writers and
 * readers must use the same key string, and the readers throw on a missing key or a null value, so
 * the argument is never optional.
 */
package pl.valraren.feature.complaint.itemselector

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.valraren.feature.complaint.itemselector.navigation.model.ItemSelectorNavigationModel

data class ItemSelectorDialogFragmentArgs(
    val itemSelectorNavigationModel: ItemSelectorNavigationModel
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the declared class rather than the instance, so every call takes the
        // same branch; if the class implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(ItemSelectorNavigationModel::class.java)) {
            result.putParcelable("itemSelectorNavigationModel",
                this.itemSelectorNavigationModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ItemSelectorNavigationModel::class.java)) {
            result.putSerializable("itemSelectorNavigationModel",
                this.itemSelectorNavigationModel as Serializable)
        } else {
            // Reached only when the model class implements neither interface; the call then fails
            // outright instead of returning a bundle without the argument.
            throw UnsupportedOperationException(ItemSelectorNavigationModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ItemSelectorNavigationModel::class.java)) {
            result.set("itemSelectorNavigationModel",
                this.itemSelectorNavigationModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ItemSelectorNavigationModel::class.java)) {
            result.set("itemSelectorNavigationModel",
                this.itemSelectorNavigationModel as Serializable)
        } else {
            throw UnsupportedOperationException(ItemSelectorNavigationModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ItemSelectorDialogFragmentArgs {
            // Set before reading so the stored value is unmarshalled with a class loader that can
            // resolve ItemSelectorNavigationModel.
            bundle.classLoader = ItemSelectorDialogFragmentArgs::class.java.classLoader
            val __itemSelectorNavigationModel : ItemSelectorNavigationModel?
            if (bundle.containsKey("itemSelectorNavigationModel")) {
                // Either interface is accepted here because Bundle.get returns the stored object
                // whichever way it was written; a value of another type under this key makes the
                // cast throw ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(ItemSelectorNavigationModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ItemSelectorNavigationModel::class.java)) {
                    __itemSelectorNavigationModel =
                        bundle.get("itemSelectorNavigationModel") as ItemSelectorNavigationModel?
                } else {
                    throw UnsupportedOperationException(ItemSelectorNavigationModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present while holding null; that case is rejected as well, with
                // its own message, so callers can tell it apart from a missing key.
                if (__itemSelectorNavigationModel == null) {
                    throw IllegalArgumentException(("Argument " +
                            "\"itemSelectorNavigationModel\" is marked as non-null but was passed a null value."))
                }
            } else {
                throw IllegalArgumentException("Required argument \"itemSelectorNavigationModel\" is missing and does not have an android:defaultValue")
            }
            // After the null check the local is smart-cast to non-null, which the constructor
            // requires.
            return ItemSelectorDialogFragmentArgs(__itemSelectorNavigationModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ItemSelectorDialogFragmentArgs {
            // Applies the same presence, type and null checks as fromBundle to a SavedStateHandle,
            // with no class loader step.
            val __itemSelectorNavigationModel : ItemSelectorNavigationModel?
            if (savedStateHandle.contains("itemSelectorNavigationModel")) {
                if (Parcelable::class.java.isAssignableFrom(ItemSelectorNavigationModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ItemSelectorNavigationModel::class.java)) {
                    __itemSelectorNavigationModel =
                        savedStateHandle.get<ItemSelectorNavigationModel?>("itemSelectorNavigationModel")
                } else {
                    throw UnsupportedOperationException(ItemSelectorNavigationModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__itemSelectorNavigationModel == null) {
                    throw IllegalArgumentException(("Argument " +
                            "\"itemSelectorNavigationModel\" is marked as non-null but was passed a null value"))
                }
            } else {
                throw IllegalArgumentException("Required argument \"itemSelectorNavigationModel\" is missing and does not have an android:defaultValue")
            }
            return ItemSelectorDialogFragmentArgs(__itemSelectorNavigationModel)
        }
    }
}
