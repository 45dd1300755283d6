/*
 * Makes the feature component's GetFaqUseCase injectable into view models under FaqFeature, by
 * looking up FaqEntryPoint on the feature component manager.
 */
package pl.valraren.feature.faq.di

import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import pl.valraren.library.di.feature.FeatureComponentManager
import pl.valraren.library.repositories.domain.usecase.faq.GetFaqUseCase

/**
 * Bridges the FAQ use cases from FeatureComponent into ViewModelComponent.
 */
@Module
@InstallIn(ViewModelComponent::class)
object FaqModule {

    /**
     * Has no scope, so each injection repeats the entry-point lookup.
     */
    @Provides
    @FaqFeature
    fun provideGetFaqUseCase(featureComponentManager: FeatureComponentManager): GetFaqUseCase =
        EntryPoints.get(featureComponentManager, FaqEntryPoint::class.java).getFaqUseCase()
}
