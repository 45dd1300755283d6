/*
 * Decides where the MyTui entry point sends the user. It asks the login use case once and emits
 * the answer as a MyTuiDirection side effect rather than as state. The state type is Unit, so the
 * view model keeps nothing between calls.
 */
package pl.valraren.feature.mytui

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.mytui.navigation.MyTuiDirection
import pl.valraren.library.repositories.domain.usecase.user.IsUserLoggedInUseCase

@HiltViewModel
class MyTuiViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase
) : MviViewModel<Unit>(Unit, mviConfig = mviConfig) {


    /**
     * Each call launches its own check, so calling it twice emits two directions.
     */
    fun start() {
        launch {
            // Logged-in users go to their reservations, everyone else to the login flow
            if (isUserLoggedInUseCase(Unit)) {
                emitSideEffect(MyTuiDirection.ToReservationList)
            } else {
                emitSideEffect(MyTuiDirection.ToLoginStart)
            }
        }
    }
}
