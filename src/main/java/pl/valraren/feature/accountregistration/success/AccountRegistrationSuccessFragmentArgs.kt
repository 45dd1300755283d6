/*
 * Converts the success screen's one required navigation argument, an
 * AccountRegistrationNavigationModel, between this typed object and the Bundle or SavedStateHandle
 * forms. toBundle and toSavedStateHandle write the model under the key
 * "accountRegistrationNavigationModel", and fromBundle and fromSavedStateHandle read that same key
 * back, so the string must match in all four places. Each path checks at runtime whether the model
 * class is Parcelable or Serializable. Parcelable is tried first, and each path throws
 * UnsupportedOperationException if the class is neither.
 */
package pl.valraren.feature.accountregistration.success

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.valraren.feature.accountregistration.main.navigation.model.AccountRegistrationNavigationModel

data class AccountRegistrationSuccessFragmentArgs(
    val accountRegistrationNavigationModel: AccountRegistrationNavigationModel,
) : NavArgs {

    /**
     * The checks look at the declared model class, not the instance, so every call takes the same
     * branch; a class that is both Parcelable and Serializable is always stored with
     * putParcelable.
     */
    fun toBundle() = Bundle().apply {
        when {
            Parcelable::class.java.isAssignableFrom(AccountRegistrationNavigationModel::class.java) ->
                putParcelable(
                    "accountRegistrationNavigationModel",
                    accountRegistrationNavigationModel as Parcelable
                )
            Serializable::class.java.isAssignableFrom(AccountRegistrationNavigationModel::class.java) ->
                putSerializable(
                    "accountRegistrationNavigationModel",
                    accountRegistrationNavigationModel as Serializable
                )
            else -> throw UnsupportedOperationException(
                AccountRegistrationNavigationModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    /**
     * Follows the same branch order as toBundle, but stores the model in a new SavedStateHandle
     * through set instead of a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        when {
            Parcelable::class.java.isAssignableFrom(AccountRegistrationNavigationModel::class.java) ->
                set(
                    "accountRegistrationNavigationModel",
                    accountRegistrationNavigationModel as Parcelable
                )
            Serializable::class.java.isAssignableFrom(AccountRegistrationNavigationModel::class.java) ->
                set(
                    "accountRegistrationNavigationModel",
                    accountRegistrationNavigationModel as Serializable
                )
            else -> throw UnsupportedOperationException(
                AccountRegistrationNavigationModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountRegistrationSuccessFragmentArgs {
            // Pointing the Bundle at this class's loader lets it unmarshal the app's own model
            // class; with the default loader, reading a custom Parcelable can fail with
            // ClassNotFoundException.
            bundle.setClassLoader(AccountRegistrationSuccessFragmentArgs::class.java.classLoader)
            // Left uninitialised on purpose: every branch below either assigns it or throws, so at
            // the return it is definitely assigned and smart-cast to non-null.
            val __accountRegistrationNavigationModel : AccountRegistrationNavigationModel?
            if (bundle.containsKey("accountRegistrationNavigationModel")) {
                if (Parcelable::class.java.isAssignableFrom(AccountRegistrationNavigationModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountRegistrationNavigationModel::class.java)) {
                    // The cast to a nullable type lets a stored null through, and the check below
                    // rejects it; a stored value of any other type fails here with
                    // ClassCastException.
                    __accountRegistrationNavigationModel =
                            bundle.get("accountRegistrationNavigationModel") as
                                    AccountRegistrationNavigationModel?
                    if (__accountRegistrationNavigationModel == null) {
                        throw IllegalArgumentException("""Argument "accountRegistrationNavigationModel""""
                                + " is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                            AccountRegistrationNavigationModel::class.java.name +
                                    " must implement Parcelable or Serializable or must be an" +
                                    " Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountRegistrationNavigationModel\" is missing and does not have an android:defaultValue")
            }
            return AccountRegistrationSuccessFragmentArgs(__accountRegistrationNavigationModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AccountRegistrationSuccessFragmentArgs {
            val __accountRegistrationNavigationModel : AccountRegistrationNavigationModel?
            if (savedStateHandle.contains("accountRegistrationNavigationModel")) {
                // Repeats the fromBundle checks against the handle; no class loader is set here,
                // since SavedStateHandle takes no such call.
                if (Parcelable::class.java.isAssignableFrom(AccountRegistrationNavigationModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountRegistrationNavigationModel::class.java)) {
                    __accountRegistrationNavigationModel =
                            savedStateHandle["accountRegistrationNavigationModel"]
                    // A key that is present but holds null is rejected, the same way fromBundle
                    // rejects it.
                    if (__accountRegistrationNavigationModel == null) {
                        throw IllegalArgumentException("""Argument "accountRegistrationNavigationModel""""
                                + " is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(
                            AccountRegistrationNavigationModel::class.java.name +
                                    " must implement Parcelable or Serializable or must be an" +
                                    " Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountRegistrationNavigationModel\" is missing and does not have an android:defaultValue")
            }
            return AccountRegistrationSuccessFragmentArgs(__accountRegistrationNavigationModel)
        }
    }
}
