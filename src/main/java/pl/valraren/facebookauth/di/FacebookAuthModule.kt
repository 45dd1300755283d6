/*
 * Tells Hilt which classes answer the Facebook callback, login and logout interfaces across the
 * app's singleton component.
 */
package pl.valraren.facebookauth.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.valraren.facebookauth.FacebookCallback
import pl.valraren.facebookauth.FacebookCallbackImpl
import pl.valraren.facebookauth.FacebookLogInController
import pl.valraren.facebookauth.FacebookLogInControllerImpl
import pl.valraren.facebookauth.FacebookLogOutController

@Module
@InstallIn(SingletonComponent::class)
interface FacebookAuthModule {

    @Binds
    fun bindFacebookCallback(callback: FacebookCallbackImpl): FacebookCallback

    @Binds
    fun bindFacebookLogInController(controller: FacebookLogInControllerImpl): FacebookLogInController

    /**
     * The same singleton class serves login and logout, so both interfaces reach one instance
     * sharing its callback manager provider.
     */
    @Binds
    fun bindFacebookLogOutController(controller: FacebookLogInControllerImpl): FacebookLogOutController
}
