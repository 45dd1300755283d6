/*
 * Checks an attachment before it joins the complaint. Its name must not match any attachment
 * already in the feature cache, and its size must not exceed the given maximum. The check only
 * reads the cache and returns success or one of two failures.
 */
package pl.valraren.library.repositories.domain.usecase.complaint

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.data.featurecache.ComplaintFeatureCache
import pl.valraren.library.repositories.domain.error.AttachmentNameAlreadyExists
import pl.valraren.library.repositories.domain.error.AttachmentSizeExceeded
import pl.valraren.library.repositories.domain.model.complaint.ComplaintAttachment

class ValidateComplaintAttachmentUseCase @Inject constructor(
  private val featureCache: ComplaintFeatureCache
) : UseCase<ValidateComplaintAttachmentUseCase.Input, Result<Unit>> {

  data class Input(val attachment: ComplaintAttachment, val attachmentMaxSize: Long)

  override suspend operator fun invoke(input: Input) =
    when {
      /**
       * The name check comes first, so an attachment that is both a duplicate and too large fails
       * with AttachmentNameAlreadyExists. With a maximum of 1000, size 1000 passes and 1001 fails.
       */
      checkAttachmentIfNameAlreadyExists(input.attachment.name) -> {
        Result.failure(AttachmentNameAlreadyExists)
      }
      input.attachment.size > input.attachmentMaxSize -> {
        Result.failure(AttachmentSizeExceeded(input.attachmentMaxSize))
      }
      else -> Result.success(Unit)
    }

  /**
   * Names are compared by exact, case-sensitive equality. An empty cache never reports a
   * duplicate.
   */
  private fun checkAttachmentIfNameAlreadyExists(name: String) =
    featureCache.getAttachments().any { it.name == name }
}
