/*
 * Returns the attachments held by the complaint feature cache as a plain list without a Result
 * wrapper, so any exception from the cache reaches the caller.
 */
package pl.valraren.library.repositories.domain.usecase.complaint

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.data.featurecache.ComplaintFeatureCache
import pl.valraren.library.repositories.domain.model.complaint.ComplaintAttachment

class GetComplaintAttachmentsUseCase @Inject constructor(
    private val complaintFeatureCache: ComplaintFeatureCache
) : UseCase<Unit, List<ComplaintAttachment>> {
    override suspend fun invoke(input: Unit): List<ComplaintAttachment> {
        return complaintFeatureCache.getAttachments()
    }
}
