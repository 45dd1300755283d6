/*
 * Exposes feature flags by passing each call straight to the remote data source, with no caching
 * or transformation in this class.
 */
package pl.valraren.library.repositories.data.repository

import javax.inject.Inject
import pl.valraren.library.repositories.FeatureFlagsRepository
import pl.valraren.library.repositories.data.datasource.featureflags.FeatureFlagsRemoteDataSource

internal class FeatureFlagsRepositoryImpl @Inject constructor(
    private val featureFlagsDataSource: FeatureFlagsRemoteDataSource,
) : FeatureFlagsRepository {

    override suspend fun getFeatureFlags() = featureFlagsDataSource.getFeatureFlags()
}
