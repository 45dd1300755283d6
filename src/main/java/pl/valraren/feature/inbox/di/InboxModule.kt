/*
 * Supplies the threads use case to view models, qualified with @InboxFeature. It reads the use
 * case from the feature component through InboxEntryPoint.
 */
package pl.valraren.feature.inbox.di

import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import pl.valraren.library.di.feature.FeatureComponentManager
import pl.valraren.library.repositories.domain.usecase.inbox.GetInboxThreadsUseCase

/**
 * Bridges the use cases of FeatureComponent into ViewModelComponent.
 */
@Module
@InstallIn(ViewModelComponent::class)
object InboxModule {

    /**
     * Unscoped, so each injection looks the entry point up again and returns what the feature
     * component gives back.
     */
    @Provides
    @InboxFeature
    fun provideGetInboxThreadsUseCase(featureComponentManager: FeatureComponentManager): GetInboxThreadsUseCase =
        EntryPoints.get(featureComponentManager, InboxEntryPoint::class.java).getInboxThreadsUseCase()
}
