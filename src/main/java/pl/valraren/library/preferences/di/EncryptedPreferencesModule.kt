package pl.valraren.library.preferences.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import pl.valraren.library.preferences.EncryptedPreferences
import pl.valraren.library.preferences.encrypted.EncryptedAndroidPreferencesFactory

@Module
@InstallIn(SingletonComponent::class)
class EncryptedPreferencesModule {

    @Provides
    @Singleton
    fun provideEncryptedPreferences(factory: EncryptedAndroidPreferencesFactory): EncryptedPreferences = factory.create()
}
