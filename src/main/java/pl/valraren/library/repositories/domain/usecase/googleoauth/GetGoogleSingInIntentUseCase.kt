/*
 * Supplies the Google sign-in Intent by delegating to the injected provider; the Unit input
 * carries no data.
 */
package pl.valraren.library.repositories.domain.usecase.googleoauth

import android.content.Intent
import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.googleauth.GoogleSignInIntentProvider

class GetGoogleSingInIntentUseCase @Inject constructor(
    private val googleSignInIntentProvider: GoogleSignInIntentProvider
) : UseCase<Unit, Intent> {
    override suspend operator fun invoke(input: Unit): Intent = googleSignInIntentProvider.getSignInIntent()
}
