/*
 * Decides whether one more problem may join a complaint by comparing the problems already in the
 * feature cache with a limit from the fetched form structure.
 */
package pl.valraren.library.repositories.domain.usecase.complaint

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.data.featurecache.ComplaintFeatureCache

internal class CanNewProblemBeAddedUseCase @Inject constructor(
    private val fetchComplaintFormStructureUseCase: FetchComplaintFormStructureUseCase,
    private val featureCache: ComplaintFeatureCache
) : UseCase<Unit, Boolean> {

    private companion object {
        /**
         * Fallback limit when the form structure fails to load or gives no maximum.
         */
        private const val DEFAULT_MAX_PROBLEM_COUNT = 10
    }

    /**
     * Strict less-than: 9 stored with limit 10 gives true, and 10 gives false.
     */
    override suspend fun invoke(input: Unit): Boolean =
        featureCache.getAllProblemsData().size < getMaxProblemCount()

    private suspend fun getMaxProblemCount(): Int {
        val result = fetchComplaintFormStructureUseCase(Unit)
        return result.getOrNull()?.problemsConfiguration?.maxProblemsCount ?: DEFAULT_MAX_PROBLEM_COUNT
    }
}
