/*
 * Signs the user out of Google through the injected controller and reports the outcome as a
 * Result<Unit> built by the result helper, taking no input.
 */
package pl.valraren.library.repositories.domain.usecase.googleoauth

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.googleauth.GoogleSignOutController
import pl.valraren.library.repositories.domain.extension.result

class PerformGoogleLogOutUseCase @Inject constructor(
    private val googleSignOutController: GoogleSignOutController
) : UseCase<Unit, Result<Unit>> {
    override suspend operator fun invoke(input: Unit): Result<Unit> = result { googleSignOutController.signOut() }
}
