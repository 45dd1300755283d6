package pl.valraren.library.preferences.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import pl.valraren.library.preferences.Preferences2
import pl.valraren.library.preferences.datastore.DataStorePreferencesFactory

@Module
@InstallIn(SingletonComponent::class)
class Preferences2Module {

    /**
     * Singleton: the store's file may be open only once.
     */
    @Provides
    @Singleton
    fun provideDataStorePreferences(factory: DataStorePreferencesFactory): Preferences2 = factory.create()
}
