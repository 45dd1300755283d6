/*
 * Stores complaint problem data in the feature cache and reports the outcome as a Result.
 */
package pl.valraren.library.repositories.domain.usecase.complaint

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.data.featurecache.ComplaintFeatureCache
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.complaint.ComplaintProblemData

class SaveComplaintProblemDataUseCase @Inject constructor(
    private val featureCache: ComplaintFeatureCache,
) : UseCase<ComplaintProblemData, Result<Unit>> {
    override suspend operator fun invoke(input: ComplaintProblemData): Result<Unit> =
        result {
            // A blank record from GetOrCreateProblemDataUseCase reaches the cache only when it is
            // passed here, because that use case never writes it.
            featureCache.cacheProblemData(input)
        }
}
