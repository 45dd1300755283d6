package pl.valraren.facebookauth

import android.app.Activity
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stand-in for the Facebook login: Facebook sign-in is a service this build does not rebuild, and
 * only facebook-core (no login screen) is served. A login ends at once as cancelled, so the screen
 * shows its error; logging out clears the SDK's access token when the SDK is initialized.
 */
@Singleton
class FacebookLogInControllerImpl @Inject constructor(
    private val facebookCallbackManagerProvider: FacebookCallbackManagerProvider,
) : FacebookLogInController, FacebookLogOutController {

    override fun logIn(fragment: Fragment) {
        facebookCallbackManagerProvider.callbackManager
            .onActivityResult(FacebookCallbackManagerProvider.LOGIN_REQUEST_CODE, Activity.RESULT_CANCELED, null)
    }

    override fun logOut() {
        if (FacebookSdk.isInitialized()) {
            AccessToken.setCurrentAccessToken(null)
        }
    }
}
