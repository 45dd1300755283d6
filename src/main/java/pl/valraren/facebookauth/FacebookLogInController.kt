package pl.valraren.facebookauth

import androidx.fragment.app.Fragment

/**
 * Starts the Facebook login from [fragment]; the result reaches [FacebookCallback].
 */
interface FacebookLogInController {
    fun logIn(fragment: Fragment)
}
