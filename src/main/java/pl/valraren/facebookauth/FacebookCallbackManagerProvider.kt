package pl.valraren.facebookauth

import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The one Facebook SDK callback manager that the login and its callback share; the screen hands
 * it the activity results.
 */
@Singleton
class FacebookCallbackManagerProvider @Inject constructor() {

    val callbackManager: CallbackManager = CallbackManager.Factory.create()

    internal fun registerLoginCallback(callback: CallbackManagerImpl.Callback) {
        (callbackManager as CallbackManagerImpl).registerCallback(LOGIN_REQUEST_CODE, callback)
    }

    companion object {
        const val LOGIN_REQUEST_CODE = 0xface
        const val EXTRA_ACCESS_TOKEN = "accessToken"
    }
}
