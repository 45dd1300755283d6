/*
 * Hands the ComplaintFeatureCache of the running feature component to view models. Each request
 * looks up ComplaintEntryPoint on the FeatureComponentManager and asks it for the cache.
 */
package pl.valraren.feature.complaint.di

import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import pl.valraren.library.di.feature.FeatureComponentManager
import pl.valraren.library.repositories.data.featurecache.ComplaintFeatureCache

/**
 * Bridges the use cases of FeatureComponent into ViewModelComponent.
 */
@Module
@InstallIn(ViewModelComponent::class)
object ComplaintModule {

    /**
     * Unscoped, so the lookup repeats for each injection.
     */
    @Provides
    fun provideComplaintFeatureCache(featureComponentManager: FeatureComponentManager): ComplaintFeatureCache =
        EntryPoints.get(featureComponentManager, ComplaintEntryPoint::class.java).complaintFeatureCache()
}
