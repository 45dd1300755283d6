/*
 * Looks up cached problem data by id and falls back to a new blank record when none exists. The
 * outcome is wrapped in a Result.
 */
package pl.valraren.library.repositories.domain.usecase.complaint

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.data.featurecache.ComplaintFeatureCache
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.complaint.ComplaintProblemData

class GetOrCreateProblemDataUseCase @Inject constructor(
    private val featureCache: ComplaintFeatureCache,
) : UseCase<Int, Result<ComplaintProblemData>> {
    override suspend operator fun invoke(input: Int): Result<ComplaintProblemData> =
        result {
            // find returns the first entry with a matching id. When none matches, the new record
            // carries the requested id with empty strings and nulls, and it is returned but not
            // cached.
            featureCache.getAllProblemsData().find { it.id == input }
                ?: ComplaintProblemData(input, "", "", "", "", "", "", "", null, null, "", "", "", "", null)
        }
}
