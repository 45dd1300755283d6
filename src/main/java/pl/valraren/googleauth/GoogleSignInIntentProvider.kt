package pl.valraren.googleauth

import android.content.Intent

/**
 * The intent that starts Google sign-in; its result comes back to [GoogleIdTokenProvider].
 */
interface GoogleSignInIntentProvider {
    fun getSignInIntent(): Intent
}
