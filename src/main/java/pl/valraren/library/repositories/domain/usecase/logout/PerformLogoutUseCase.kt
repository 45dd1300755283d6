/*
 * Ends a user session by unregistering from push notifications, wiping the stored user email,
 * login data and the reservation and favourites caches, signing out of Google and Facebook, and
 * finally publishing the given session change event. The incoming event is forwarded unchanged, so
 * each caller decides which kind of session change its listeners receive.
 */
package pl.valraren.library.repositories.domain.usecase.logout

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.facebookauth.FacebookLogOutController
import pl.valraren.library.repositories.FavouritesRepository
import pl.valraren.library.repositories.LoginRepository
import pl.valraren.library.repositories.ReservationRepository
import pl.valraren.library.repositories.UserRepository
import pl.valraren.library.repositories.domain.model.sessionchangeevent.SessionChangeEvent
import pl.valraren.library.repositories.domain.sessionchangeflow.SessionChangeFlow
import pl.valraren.library.repositories.domain.usecase.googleoauth.PerformGoogleLogOutUseCase
import pl.valraren.library.repositories.domain.usecase.notification.UnRegisterToPushNotificationUseCase

class PerformLogoutUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val loginRepository: LoginRepository,
    private val reservationRepository: ReservationRepository,
    private val favouritesRepository: FavouritesRepository,
    private val sessionChangeFlowObserver: SessionChangeFlow,
    private val facebookLogOutController: FacebookLogOutController,
    private val performGoogleLogOutUseCase: PerformGoogleLogOutUseCase,
    private val unRegisterToPushNotificationUseCase: UnRegisterToPushNotificationUseCase
) : UseCase<SessionChangeEvent, Unit> {

    /**
     * There is no try/catch here, so an exception from any clear call or from the Facebook logout
     * reaches the caller and skips every later step.
     */
    override suspend fun invoke(input: SessionChangeEvent) {
        // Failures of the unregister and Google logout steps are ignored so logout always completes
        unRegisterToPushNotificationUseCase(Unit).onFailure { }
        // These clears run after push unregistration, so that call happens before the stored login
        // data is removed.
        userRepository.clearUserEmail()
        loginRepository.clearLoginData()
        reservationRepository.clearReservationCacheData()
        favouritesRepository.clearFavouritesCache()
        performGoogleLogOutUseCase(Unit).onFailure { }
        facebookLogOutController.logOut()
        // Listeners are told only after all data has been cleared and both external sign-outs have
        // returned.
        sessionChangeFlowObserver.notifySessionChangeEvent(input)
    }
}
