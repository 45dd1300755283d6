/*
 * Replaces the email and phone in the cached complaint contact data. The change is stored back in
 * the feature cache only after the repository accepts the updated copy as valid.
 */
package pl.valraren.library.repositories.domain.usecase.complaint

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.ComplaintRepository
import pl.valraren.library.repositories.data.featurecache.ComplaintFeatureCache
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.complaint.ComplaintContactData

class UpdateComplaintContactDataUseCase @Inject constructor(
  private val repository: ComplaintRepository,
  private val featureCache: ComplaintFeatureCache
) : UseCase<UpdateComplaintContactDataUseCase.Input, Result<Unit>> {

  data class Input(val email: String, val phone: String)

  override suspend operator fun invoke(input: Input) = result {
    /**
     * The copy keeps every other contact field as cached; only the two request fields take the new
     * input values.
     */
    featureCache.getContactData()
      .copy(
        requestEmail = input.email,
        requestPhone = input.phone
      )
      .updateContentIfValid()
  }

  private suspend fun ComplaintContactData.updateContentIfValid() {
    // A rejected copy throws an IllegalStateException through error, so the cache keeps its old
    // contact data and the failure leaves through the result block.
    if (repository.validate(this).not()) {
      error("Invalid contact data parameters")
    }
    featureCache.cacheContactData(this)
  }
}
