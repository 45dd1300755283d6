package pl.valraren.facebookauth

/**
 * Hands the result of a Facebook login to the screen: the access token, or the error.
 */
interface FacebookCallback {
    fun registerCallback(onSuccess: (accessToken: String) -> Unit, onError: (Throwable) -> Unit)
}
