package pl.valraren.feature.complaint.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import pl.valraren.library.di.feature.FeatureComponent
import pl.valraren.library.repositories.data.featurecache.ComplaintFeatureCache

/**
 * The use cases of the feature component, shared by the screens of the feature while it runs.
 */
@EntryPoint
@InstallIn(FeatureComponent::class)
internal interface ComplaintEntryPoint {

    fun complaintFeatureCache(): ComplaintFeatureCache
}
