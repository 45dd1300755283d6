/*
 * Holds the login email screen's one optional argument and moves it to and from a Bundle or
 * SavedStateHandle under the key "authenticationCodeErrorNavigationModel". The to- methods write
 * it and the static from- methods read it back, so both sides must keep the same key and the same
 * Parcelable-or-Serializable choice. Both an absent key and a stored null read back as a null
 * model.
 */
package pl.valraren.feature.login.email

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.valraren.feature.login.authcode.navigation.AuthenticationCodeErrorNavigationModel

/**
 * Defaults to null, so the screen can be opened with no arguments.
 */
data class LoginEmailFragmentArgs(
    val authenticationCodeErrorNavigationModel: AuthenticationCodeErrorNavigationModel? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that is both is stored as Parcelable; if it is
        // neither, the key is not written and fromBundle later yields null.
        if (Parcelable::class.java.isAssignableFrom(AuthenticationCodeErrorNavigationModel::class.java)) {
            result.putParcelable("authenticationCodeErrorNavigationModel", this.authenticationCodeErrorNavigationModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AuthenticationCodeErrorNavigationModel::class.java)) {
            result.putSerializable("authenticationCodeErrorNavigationModel", this.authenticationCodeErrorNavigationModel as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AuthenticationCodeErrorNavigationModel::class.java)) {
            // The Parcelable branch stores the value as is, while the Serializable branch casts it
            // first; both use the key that fromSavedStateHandle reads.
            result.set("authenticationCodeErrorNavigationModel", this.authenticationCodeErrorNavigationModel)
        } else if (Serializable::class.java.isAssignableFrom(AuthenticationCodeErrorNavigationModel::class.java)) {
            result.set("authenticationCodeErrorNavigationModel", this.authenticationCodeErrorNavigationModel as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginEmailFragmentArgs {
            // Set before any read so that the Bundle can rebuild the stored model with this
            // class's loader.
            bundle.classLoader = LoginEmailFragmentArgs::class.java.classLoader
            val __authenticationCodeErrorNavigationModel : AuthenticationCodeErrorNavigationModel?
            if (bundle.containsKey("authenticationCodeErrorNavigationModel")) {
                if (Parcelable::class.java.isAssignableFrom(AuthenticationCodeErrorNavigationModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(AuthenticationCodeErrorNavigationModel::class.java)) {
                    // A present key holding null gives a null model, while a value of another type
                    // makes this cast throw ClassCastException.
                    __authenticationCodeErrorNavigationModel = bundle.get("authenticationCodeErrorNavigationModel") as AuthenticationCodeErrorNavigationModel?
                } else {
                    throw UnsupportedOperationException(AuthenticationCodeErrorNavigationModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __authenticationCodeErrorNavigationModel  = null
            }
            return LoginEmailFragmentArgs(__authenticationCodeErrorNavigationModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginEmailFragmentArgs {
            val __authenticationCodeErrorNavigationModel : AuthenticationCodeErrorNavigationModel?
            if (savedStateHandle.contains("authenticationCodeErrorNavigationModel")) {
                if (Parcelable::class.java.isAssignableFrom(AuthenticationCodeErrorNavigationModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(AuthenticationCodeErrorNavigationModel::class.java)) {
                    __authenticationCodeErrorNavigationModel = savedStateHandle["authenticationCodeErrorNavigationModel"]
                } else {
                    throw UnsupportedOperationException(AuthenticationCodeErrorNavigationModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __authenticationCodeErrorNavigationModel  = null
            }
            return LoginEmailFragmentArgs(__authenticationCodeErrorNavigationModel)
        }
    }
}
