package pl.valraren.googleauth

/**
 * The OAuth web client id the backend accepts Google ID tokens for; the app binds it from its
 * environment.
 */
interface GoogleWebClientIdProvider {
    fun getWebClientId(): String
}
