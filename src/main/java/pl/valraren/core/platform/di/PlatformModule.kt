/*
 * Binds NetworkInfo to AndroidNetworkInfo in the singleton graph, so anything injecting
 * NetworkInfo gets whatever Dagger provides for AndroidNetworkInfo.
 */
package pl.valraren.core.platform.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.valraren.core.platform.network.AndroidNetworkInfo
import pl.valraren.core.platform.network.NetworkInfo

@Module
@InstallIn(SingletonComponent::class)
abstract class PlatformModule {

    @Binds
    abstract fun bindNetworkInfo(networkInfo: AndroidNetworkInfo): NetworkInfo
}
