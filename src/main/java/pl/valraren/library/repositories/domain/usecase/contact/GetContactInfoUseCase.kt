/*
 * Fetches contact info from the repository for a Boolean flag and wraps the call in the result
 * helper, which yields a Result<ContactInfo>.
 */
package pl.valraren.library.repositories.domain.usecase.contact

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.ContactRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.contact.ContactInfo

class GetContactInfoUseCase @Inject constructor(
    private val contactRepository: ContactRepository
) : UseCase<Boolean, Result<ContactInfo>> {

    /**
     * The Boolean goes to getContactInfo unchanged, so its meaning is set by the repository.
     */
    override suspend operator fun invoke(input: Boolean) =
        result { contactRepository.getContactInfo(input) }
}
