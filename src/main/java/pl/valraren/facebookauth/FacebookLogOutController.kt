/*
 * Declares a single logOut call for ending the Facebook session.
 */
package pl.valraren.facebookauth

interface FacebookLogOutController {
    fun logOut()
}
