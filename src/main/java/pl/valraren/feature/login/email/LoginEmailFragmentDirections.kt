/*
 * Builds the navigation action from the login email screen to the login password screen, carrying
 * a required LoginEmailNavigationModel. Callers use the companion factory, which hides the private
 * data class behind NavDirections, and the navigation component reads actionId and arguments from
 * it.
 */
package pl.valraren.feature.login.email

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.valraren.feature.login.R
import pl.valraren.feature.login.email.navigation.model.LoginEmailNavigationModel

class LoginEmailFragmentDirections private constructor() {
    private data class ToLoginPasswordFragment(
        val loginEmailNavigationModel: LoginEmailNavigationModel
    ) : NavDirections {
        override val actionId: Int = R.id.to_login_password_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(LoginEmailNavigationModel::class.java)) {
                    // The model is never null here, so the casts are non-null; a type that is
                    // neither Parcelable nor Serializable throws each time arguments is read.
                    result.putParcelable("loginEmailNavigationModel", this.loginEmailNavigationModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LoginEmailNavigationModel::class.java)) {
                    result.putSerializable("loginEmailNavigationModel", this.loginEmailNavigationModel as Serializable)
                } else {
                    throw UnsupportedOperationException(LoginEmailNavigationModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun toLoginPasswordFragment(loginEmailNavigationModel: LoginEmailNavigationModel): NavDirections = ToLoginPasswordFragment(loginEmailNavigationModel)
    }
}
