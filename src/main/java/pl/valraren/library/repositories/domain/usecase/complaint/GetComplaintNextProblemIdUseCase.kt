/*
 * Computes the next problem id from the problem data held in the complaint feature cache.
 */
package pl.valraren.library.repositories.domain.usecase.complaint

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.core.kotlin.extension.orZero
import pl.valraren.library.repositories.data.featurecache.ComplaintFeatureCache

class GetComplaintNextProblemIdUseCase @Inject constructor(
    private val featureCache: ComplaintFeatureCache,
) : UseCase<Unit, Int> {
    /**
     * Takes the highest cached id plus one, so ids 0 and 3 give 4. An empty cache makes the chain
     * null, and orZero turns that into the returned Int.
     */
    override suspend operator fun invoke(input: Unit) = (featureCache.getAllProblemsData().maxOfOrNull { it.id }?.plus(1)).orZero()
}
