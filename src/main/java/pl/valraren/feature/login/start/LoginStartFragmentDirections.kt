/*
 * Builds the navigation directions from the login start screen to the email login screen. The
 * companion factory is the only way to create the private direction class. Its arguments bundle is
 * rebuilt on each read and stores the optional error model under a fixed key.
 */
package pl.valraren.feature.login.start

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.valraren.feature.login.R
import pl.valraren.feature.login.authcode.navigation.AuthenticationCodeErrorNavigationModel

class LoginStartFragmentDirections private constructor() {
    companion object {
        fun toLoginEmailFragment(
            authenticationCodeErrorNavigationModel: AuthenticationCodeErrorNavigationModel? = null
        ): NavDirections = ToLoginEmailFragment(authenticationCodeErrorNavigationModel)
    }

    private data class ToLoginEmailFragment(
        val authenticationCodeErrorNavigationModel: AuthenticationCodeErrorNavigationModel? = null
    ) : NavDirections {
        /**
         * Action id that the navigation graph resolves to the email login destination.
         */
        override val actionId: Int = R.id.to_login_email_fragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() = Bundle().apply {
                // The runtime type check picks the bundle method. A Parcelable model goes through
                // putParcelable, otherwise a Serializable one goes through putSerializable, and a
                // model that is neither leaves the bundle empty. A null model is still written
                // under the key.
                if (Parcelable::class.java.isAssignableFrom(AuthenticationCodeErrorNavigationModel::class.java)) {
                    putParcelable(
                        "authenticationCodeErrorNavigationModel",
                        this@ToLoginEmailFragment.authenticationCodeErrorNavigationModel
                    )
                } else if (Serializable::class.java.isAssignableFrom(AuthenticationCodeErrorNavigationModel::class.java)) {
                    putSerializable(
                        "authenticationCodeErrorNavigationModel",
                        this@ToLoginEmailFragment.authenticationCodeErrorNavigationModel as Serializable?
                    )
                }
            }
    }
}
