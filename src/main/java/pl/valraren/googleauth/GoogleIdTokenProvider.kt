package pl.valraren.googleauth

import android.content.Intent

/**
 * Reads the Google ID token from the result of the sign-in intent; null when the sign-in gave none.
 */
interface GoogleIdTokenProvider {
    fun provideGoogleIdToken(data: Intent): String?
}
