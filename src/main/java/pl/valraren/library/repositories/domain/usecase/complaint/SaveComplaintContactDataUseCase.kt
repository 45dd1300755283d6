/*
 * Stores complaint contact data in the feature cache and reports the outcome as a Result, unlike
 * the attachment and removal use cases.
 */
package pl.valraren.library.repositories.domain.usecase.complaint

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.data.featurecache.ComplaintFeatureCache
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.complaint.ComplaintContactData

class SaveComplaintContactDataUseCase @Inject constructor(
    private val featureCache: ComplaintFeatureCache,
) : UseCase<ComplaintContactData, Result<Unit>> {
    override suspend operator fun invoke(input: ComplaintContactData): Result<Unit> =
        result {
            // The write runs inside the domain result builder, which produces the Result<Unit>
            // that the caller checks.
            featureCache.cacheContactData(input)
        }
}
