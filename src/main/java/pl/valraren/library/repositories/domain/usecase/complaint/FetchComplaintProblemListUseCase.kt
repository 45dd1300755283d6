package pl.valraren.library.repositories.domain.usecase.complaint

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.data.featurecache.ComplaintFeatureCache
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.complaint.ComplaintProblemData

/**
 * Returns the full flat list of all problems with their metadata,
 * as held by the complaint feature cache.
 */
class FetchComplaintProblemListUseCase @Inject constructor(
    private val featureCache: ComplaintFeatureCache
) : UseCase<Unit, Result<List<ComplaintProblemData>>> {

    /**
     * Reads straight from the feature cache with no repository fallback, so the list holds only
     * what the cache already has; failures come back as a failed Result.
     */
    override suspend fun invoke(input: Unit): Result<List<ComplaintProblemData>> = result {
        featureCache.getAllProblemsData()
    }
}
