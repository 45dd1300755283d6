/*
 * Binds each of the three Google auth interfaces to GoogleSignClientProvider. That class is
 * @Singleton, so all three injections resolve to the same object.
 */
package pl.valraren.googleauth.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.valraren.googleauth.GoogleIdTokenProvider
import pl.valraren.googleauth.GoogleSignClientProvider
import pl.valraren.googleauth.GoogleSignInIntentProvider
import pl.valraren.googleauth.GoogleSignOutController

/**
 * The one Google client serves the sign-in intent, the ID token and the sign-out.
 */
@Module
@InstallIn(SingletonComponent::class)
interface GoogleAuthModule {

    /**
     * Each binding is an abstract method, so Dagger supplies the implementation without this
     * method ever being called.
     */
    @Binds
    fun bindGoogleSignInIntentProvider(provider: GoogleSignClientProvider): GoogleSignInIntentProvider

    @Binds
    fun bindGoogleIdTokenProvider(provider: GoogleSignClientProvider): GoogleIdTokenProvider

    @Binds
    fun bindGoogleSignOutController(provider: GoogleSignClientProvider): GoogleSignOutController
}
