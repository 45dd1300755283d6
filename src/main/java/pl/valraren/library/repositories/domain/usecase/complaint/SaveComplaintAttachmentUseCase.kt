/*
 * Adds one complaint attachment to the feature cache, which acts as the store used by the other
 * complaint use cases.
 */
package pl.valraren.library.repositories.domain.usecase.complaint

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.data.featurecache.ComplaintFeatureCache
import pl.valraren.library.repositories.domain.model.complaint.ComplaintAttachment

class SaveComplaintAttachmentUseCase @Inject constructor(
    private val featureCache: ComplaintFeatureCache,
) : UseCase<ComplaintAttachment, Unit> {
    override suspend operator fun invoke(input: ComplaintAttachment) {
        // The call returns Unit, so the caller gets no success signal. Failures show up only as
        // thrown exceptions.
        featureCache.addAttachment(input)
    }
}
