/*
 * Produces the complaint form structure as a Result by delegating to the feature cache and giving
 * it a lambda that queries the repository; the cache decides whether that lambda runs.
 */
package pl.valraren.library.repositories.domain.usecase.complaint

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.ComplaintRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.complaint.ComplaintFormStructure

class FetchComplaintFormStructureUseCase @Inject constructor(
    private val repository: ComplaintRepository,
    private val featureCache: pl.valraren.library.repositories.data.featurecache.ComplaintFeatureCache
) : UseCase<Unit, Result<ComplaintFormStructure>> {
    override suspend fun invoke(input: Unit): Result<ComplaintFormStructure> = result {
        featureCache.cacheOrGetFormStructure {
            // This runs only if the cache invokes the lambda.
            repository.getFormStructure()
        }
    }
}
