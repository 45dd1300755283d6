/*
 * Makes the login use cases and caches injectable into view models by bridging from the feature
 * component. Each provider asks the FeatureComponentManager for the LoginEntryPoint and returns
 * one of its getters. The bindings are unscoped, so each injection repeats the lookup and returns
 * whatever the feature component hands out. The two caches carry the LoginFeature qualifier, so
 * consumers must request them with that annotation.
 */
package pl.valraren.feature.login.di

import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import pl.valraren.library.di.feature.FeatureComponentManager
import pl.valraren.library.repositories.data.featurecache.LoginOAuthTokenFeatureCache
import pl.valraren.library.repositories.data.featurecache.LoginPasswordFeatureCache
import pl.valraren.library.repositories.domain.usecase.login.ClearSavedPasswordUseCase
import pl.valraren.library.repositories.domain.usecase.login.GetLoginOAuthTokenUseCase
import pl.valraren.library.repositories.domain.usecase.login.LoginViaPasswordUseCase
import pl.valraren.library.repositories.domain.usecase.login.LoginWithAuthCodeUseCase
import pl.valraren.library.repositories.domain.usecase.login.PerformGoogleLoginUseCase
import pl.valraren.library.repositories.domain.usecase.login.ResendAuthCodeUseCase
import pl.valraren.library.repositories.domain.usecase.login.SavePasswordUseCase

@Module
@InstallIn(ViewModelComponent::class)
object LoginModule {

    /**
     * EntryPoints.get only works if featureComponentManager manages a component that has
     * LoginEntryPoint installed; otherwise the cast inside the lookup fails at run time.
     */
    @Provides
    fun provideGetLoginOAuthTokenUseCase(featureComponentManager: FeatureComponentManager): GetLoginOAuthTokenUseCase =
        EntryPoints.get(featureComponentManager, LoginEntryPoint::class.java).getLoginOAuthTokenUseCase()

    @Provides
    fun provideLoginWithPasswordUseCase(featureComponentManager: FeatureComponentManager): LoginViaPasswordUseCase =
        EntryPoints.get(featureComponentManager, LoginEntryPoint::class.java).loginWithPasswordUseCase()

    @Provides
    fun providePerformGoogleLoginUseCase(featureComponentManager: FeatureComponentManager): PerformGoogleLoginUseCase =
        EntryPoints.get(featureComponentManager, LoginEntryPoint::class.java).performGoogleLoginUseCase()

    /**
     * Qualified with LoginFeature, so a request for an unqualified LoginOAuthTokenFeatureCache is
     * not satisfied by this binding.
     */
    @Provides
    @LoginFeature
    fun provideLoginOAuthTokenFeatureCache(featureComponentManager: FeatureComponentManager): LoginOAuthTokenFeatureCache =
        EntryPoints.get(featureComponentManager, LoginEntryPoint::class.java).loginOAuthTokenFeatureCache()

    @Provides
    @LoginFeature
    fun provideLoginPasswordFeatureCache(featureComponentManager: FeatureComponentManager): LoginPasswordFeatureCache =
        EntryPoints.get(featureComponentManager, LoginEntryPoint::class.java).loginPasswordFeatureCache()

    /**
     * The method names speak of caching a password while the bound types are SavePasswordUseCase
     * and ClearSavedPasswordUseCase. Dagger matches by return type, so the method names have no
     * effect on injection.
     */
    @Provides
    fun provideCachePasswordUseCase(featureComponentManager: FeatureComponentManager): SavePasswordUseCase =
        EntryPoints.get(featureComponentManager, LoginEntryPoint::class.java).savePasswordUseCase()

    @Provides
    fun provideClearCachedPasswordUseCase(featureComponentManager: FeatureComponentManager): ClearSavedPasswordUseCase =
        EntryPoints.get(featureComponentManager, LoginEntryPoint::class.java).clearSavedPasswordUseCase()

    /**
     * The auth code screen's login and resend use cases come through the same entry point lookup
     * as the password and Google login ones.
     */
    @Provides
    fun provideLoginWithAuthCodeUseCase(featureComponentManager: FeatureComponentManager): LoginWithAuthCodeUseCase =
        EntryPoints.get(featureComponentManager, LoginEntryPoint::class.java).loginWithAuthCodeUseCase()

    @Provides
    fun provideResendAuthCodeUseCase(featureComponentManager: FeatureComponentManager): ResendAuthCodeUseCase =
        EntryPoints.get(featureComponentManager, LoginEntryPoint::class.java).resendAuthCodeUseCase()
}
