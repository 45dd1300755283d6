/*
 * Exposes the login use cases and the two login feature caches from the feature-scoped Hilt
 * component. Code outside that component can then fetch them with EntryPoints.get. LoginModule
 * calls every getter here to rebind each object in the view model component, so adding a login
 * dependency means adding a getter here and a provider there.
 */
package pl.valraren.feature.login.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

import pl.valraren.library.di.feature.FeatureComponent
import pl.valraren.library.repositories.data.featurecache.LoginOAuthTokenFeatureCache
import pl.valraren.library.repositories.data.featurecache.LoginPasswordFeatureCache
import pl.valraren.library.repositories.domain.usecase.login.ClearSavedPasswordUseCase
import pl.valraren.library.repositories.domain.usecase.login.GetLoginOAuthTokenUseCase
import pl.valraren.library.repositories.domain.usecase.login.LoginViaPasswordUseCase
import pl.valraren.library.repositories.domain.usecase.login.LoginWithAuthCodeUseCase
import pl.valraren.library.repositories.domain.usecase.login.PerformGoogleLoginUseCase
import pl.valraren.library.repositories.domain.usecase.login.ResendAuthCodeUseCase
import pl.valraren.library.repositories.domain.usecase.login.SavePasswordUseCase

@InstallIn(FeatureComponent::class)
@EntryPoint
interface LoginEntryPoint {

    fun getLoginOAuthTokenUseCase(): GetLoginOAuthTokenUseCase
    fun savePasswordUseCase(): SavePasswordUseCase
    fun clearSavedPasswordUseCase(): ClearSavedPasswordUseCase
    fun loginWithAuthCodeUseCase(): LoginWithAuthCodeUseCase
    fun resendAuthCodeUseCase(): ResendAuthCodeUseCase
    /**
     * The getter name differs from its return type, LoginViaPasswordUseCase; LoginModule calls it
     * by this name.
     */
    fun loginWithPasswordUseCase(): LoginViaPasswordUseCase
    fun performGoogleLoginUseCase(): PerformGoogleLoginUseCase
    /**
     * Unlike the use cases, both caches are rebound under the LoginFeature qualifier in
     * LoginModule.
     */
    fun loginOAuthTokenFeatureCache(): LoginOAuthTokenFeatureCache
    fun loginPasswordFeatureCache(): LoginPasswordFeatureCache

}
