/*
 * Holds a deep link result; both fields are nullable, so either may be absent.
 */
package pl.valraren.library.repositories.data.model.deeplink

data class DeeplinkResponse(val deepLink: String?, val error: String?)
