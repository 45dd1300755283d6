package pl.valraren.library.repositories.domain.usecase.login

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.domain.apprepositoriesbridge.AppRepositoriesBridge
import pl.valraren.library.repositories.domain.extension.result
import pl.valraren.library.repositories.domain.model.login.LoginData
import pl.valraren.library.repositories.domain.model.sessionchangeevent.SessionChangeEvent
import pl.valraren.library.repositories.domain.sessionchangeflow.SessionChangeFlow
import pl.valraren.library.repositories.domain.usecase.notification.RegisterToPushNotificationUseCase
import pl.valraren.library.repositories.domain.usecase.user.SaveUserEmailUseCase

/**
 * What every successful sign-in does: the session and e-mail are stored, push is registered for
 * the user, older app data is migrated, and the sign-in is announced. A failed push registration
 * does not fail the sign-in.
 */
class HandleSuccessLoginUseCase @Inject constructor(
    private val saveLoginDataUseCase: SaveLoginDataUseCase,
    private val saveUserEmailUseCase: SaveUserEmailUseCase,
    private val registerToPushNotificationUseCase: RegisterToPushNotificationUseCase,
    private val sessionChangeFlow: SessionChangeFlow,
    private val appRepositoriesBridge: AppRepositoriesBridge
) : UseCase<LoginData, Result<Unit>> {

    override suspend operator fun invoke(input: LoginData): Result<Unit> = result {
        saveLoginDataUseCase(input)
        saveUserEmailUseCase(input.email)
        registerToPushNotificationUseCase(Unit)
        appRepositoriesBridge.migrateUserData()
        sessionChangeFlow.notifySessionChangeEvent(SessionChangeEvent.LoggedInUserEvent)
    }
}
