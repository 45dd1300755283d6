/*
 * Removes the cached problem data that has the given id from the complaint feature cache.
 */
package pl.valraren.library.repositories.domain.usecase.complaint

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.data.featurecache.ComplaintFeatureCache

class RemoveComplaintProblemDataUseCase @Inject constructor(
    private val featureCache: ComplaintFeatureCache,
) : UseCase<Int, Unit> {
    override suspend operator fun invoke(input: Int) {
        // No Result wrapping is used here, so anything the cache throws reaches the caller
        // directly.
        featureCache.removeProblemData(input)
    }
}
