/*
 * One-off effects from the login start screen: Google sign-in with a prepared intent, an error
 * snackbar, or Facebook sign-in.
 */
package pl.valraren.feature.login.start

import android.content.Intent
import androidx.annotation.StringRes

sealed class LoginStartSideEffect {
    data class ShowGoogleSignInDialog(val googleSignInIntent: Intent) : LoginStartSideEffect()
    data class ShowErrorSnackBar(@StringRes val messageResId: Int) : LoginStartSideEffect()

    object ShowFacebookSignInScreen : LoginStartSideEffect()
}
