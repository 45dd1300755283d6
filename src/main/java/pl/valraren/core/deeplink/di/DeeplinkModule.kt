/*
 * Binds DeeplinkHandler to DeeplinkHandlerImpl in the singleton graph, so anything injecting the
 * handler gets the implementation built from its @Inject constructor.
 */
package pl.valraren.core.deeplink.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.valraren.core.deeplink.handler.DeeplinkHandler
import pl.valraren.core.deeplink.handler.DeeplinkHandlerImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class DeeplinkModule {

    @Binds
    abstract fun bindDeeplinkHandler(handler: DeeplinkHandlerImpl): DeeplinkHandler
}
