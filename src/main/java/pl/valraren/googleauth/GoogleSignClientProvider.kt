package pl.valraren.googleauth

import android.content.Context
import android.content.Intent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stand-in for the Google Sign-In client: Google sign-in is a service this build does not rebuild
 * and its SDK (play-services-auth) is not on the class path. The sign-in intent asks for an ID
 * token for the web client id; a result that carries [EXTRA_ID_TOKEN] logs in with that token, any
 * other result gives no token.
 */
@Singleton
class GoogleSignClientProvider @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val webClientIdProvider: GoogleWebClientIdProvider,
) : GoogleSignInIntentProvider, GoogleIdTokenProvider, GoogleSignOutController {

    override fun getSignInIntent(): Intent =
        Intent(ACTION_SIGN_IN)
            .setPackage(applicationContext.packageName)
            .putExtra(EXTRA_WEB_CLIENT_ID, webClientIdProvider.getWebClientId())

    override fun provideGoogleIdToken(data: Intent): String? = data.getStringExtra(EXTRA_ID_TOKEN)

    /**
     * Nothing of the account is kept here, so there is nothing to clear.
     */
    override fun signOut() = Unit

    companion object {
        const val ACTION_SIGN_IN = "pl.valraren.googleauth.SIGN_IN"
        const val EXTRA_WEB_CLIENT_ID = "webClientId"
        const val EXTRA_ID_TOKEN = "idToken"
    }
}
