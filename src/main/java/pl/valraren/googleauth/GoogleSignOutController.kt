package pl.valraren.googleauth

/**
 * Signs the user out of the Google account used to log in, so the next Google login asks for an
 * account again.
 */
interface GoogleSignOutController {
    fun signOut()
}
