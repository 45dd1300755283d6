/*
 * Loads the user profile from the repository through the result helper, so callers get a Result of
 * UserProfile rather than a bare value; the Unit input is unused.
 */
package pl.valraren.library.repositories.domain.usecase.user

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.UserRepository
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.user.UserProfile

class GetUserProfileUseCase @Inject constructor(
    private val userRepository: UserRepository,
) : UseCase<Unit, Result<UserProfile>> {

    override suspend fun invoke(input: Unit): Result<UserProfile> {
        return result {
            userRepository.getProfile()
        }
    }
}
