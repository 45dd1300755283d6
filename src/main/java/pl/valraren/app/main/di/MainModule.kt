/*
 * Binds MainDeeplinkProcessor as the DeeplinkProcessor in Hilt's singleton component, so every
 * injection of DeeplinkProcessor receives that implementation.
 */
package pl.valraren.app.main.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.valraren.app.main.deeplink.MainDeeplinkProcessor
import pl.valraren.core.deeplink.DeeplinkProcessor

@Module
@InstallIn(SingletonComponent::class)
interface MainModule {

    @Binds
    fun bindsDeeplinkProcessor(impl: MainDeeplinkProcessor): DeeplinkProcessor
}
