/*
 * Removes one attachment from the complaint feature cache, identified by the string passed in.
 */
package pl.valraren.library.repositories.domain.usecase.complaint

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.data.featurecache.ComplaintFeatureCache

class RemoveComplaintAttachmentUseCase @Inject constructor(
    private val featureCache: ComplaintFeatureCache,
) : UseCase<String, Unit> {
    override suspend operator fun invoke(input: String) {
        // No Result wrapping is used here, so anything the cache throws reaches the caller
        // directly.
        featureCache.removeAttachment(input)
    }
}
