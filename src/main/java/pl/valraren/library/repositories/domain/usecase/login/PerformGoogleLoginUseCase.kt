/*
 * Completes a Google sign-in from an Intent: GoogleIdTokenProvider extracts the ID token, and
 * LoginViaGoogleUseCase performs the login.
 */
package pl.valraren.library.repositories.domain.usecase.login

import android.content.Intent
import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.googleauth.GoogleIdTokenProvider
import pl.valraren.library.repositories.domain.error.GeneralError
import pl.valraren.library.repositories.domain.extension.result

class PerformGoogleLoginUseCase @Inject constructor(
    private val googleIdTokenProvider: GoogleIdTokenProvider,
    private val loginViaGoogleUseCase: LoginViaGoogleUseCase
) : UseCase<Intent, Result<Unit>> {

    override suspend operator fun invoke(input: Intent): Result<Unit> {
        return result {
            // A null token throws GeneralError, so LoginViaGoogleUseCase is never called;
            // getOrThrow rethrows that use case's failure inside this result block.
            loginViaGoogleUseCase(googleIdTokenProvider.provideGoogleIdToken(input) ?: throw GeneralError).getOrThrow()
        }
    }
}
