package pl.valraren.core.customtabs.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The custom tabs module of the app graph. CustomTabs is built from its @Inject constructor, so
 * the module adds no binding of its own.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class CustomTabsModule
