package pl.valraren.library.preferences.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import pl.valraren.library.preferences.Preferences
import pl.valraren.library.preferences.internal.AndroidPreferences

@Module
@InstallIn(SingletonComponent::class)
internal interface PreferencesModule {

    @Binds
    @Singleton
    fun bindPreferences(impl: AndroidPreferences): Preferences
}
