/*
 * Bridges the feature component into the ViewModel component: each provider looks up
 * RateAppEntryPoint on the injected FeatureComponentManager and returns one use case under the
 * RateAppFeature qualifier. The lookup is repeated on every call, so the returned instance is
 * whatever the feature component hands out.
 */
package pl.valraren.feature.rateapp.di

import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import pl.valraren.library.di.feature.FeatureComponentManager
import pl.valraren.library.repositories.domain.usecase.rateapp.SendAppRatingUseCase
import pl.valraren.library.repositories.domain.usecase.rateapp.SetShouldShowRateAppDialogUseCase

@Module
@InstallIn(ViewModelComponent::class)
object RateAppModule {

    @RateAppFeature
    @Provides
    fun provideSendAppRatingUseCase(featureComponentManager: FeatureComponentManager): SendAppRatingUseCase {
        // EntryPoints.get casts its argument to RateAppEntryPoint, so this throws at runtime
        // unless the manager's component installs it.
        val hiltEntryPoint =
            EntryPoints.get(featureComponentManager, RateAppEntryPoint::class.java)

        return hiltEntryPoint.getSendAppRatingUseCase()
    }

    @RateAppFeature
    @Provides
    fun provideSetShouldShowRateAppDialogUseCase(
        featureComponentManager: FeatureComponentManager
    ): SetShouldShowRateAppDialogUseCase {
        val hiltEntryPoint =
            EntryPoints.get(featureComponentManager, RateAppEntryPoint::class.java)

        return hiltEntryPoint.getSetShouldShowRateAppDialogUseCase()
    }
}
