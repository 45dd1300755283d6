package pl.valraren.facebookauth

import android.app.Activity
import com.facebook.FacebookException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Turns the login result that the Facebook callback manager receives into the access token, or
 * into an error when the login was cancelled or gave no token.
 */
@Singleton
class FacebookCallbackImpl @Inject constructor(
    private val facebookCallbackManagerProvider: FacebookCallbackManagerProvider,
) : FacebookCallback {

    override fun registerCallback(onSuccess: (accessToken: String) -> Unit, onError: (Throwable) -> Unit) {
        facebookCallbackManagerProvider.registerLoginCallback { resultCode, data ->
            val accessToken = data?.getStringExtra(FacebookCallbackManagerProvider.EXTRA_ACCESS_TOKEN)
            if (resultCode == Activity.RESULT_OK && accessToken != null) {
                onSuccess(accessToken)
            } else {
                onError(FacebookException("Facebook login gave no access token."))
            }
            true
        }
    }
}
