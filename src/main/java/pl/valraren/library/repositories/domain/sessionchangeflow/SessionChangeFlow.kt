/*
 * Singleton event bus: callers publish session change events through the suspend notify method,
 * and collectors receive them from the shared flow that the observe method returns.
 */
package pl.valraren.library.repositories.domain.sessionchangeflow

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import pl.valraren.library.repositories.domain.model.sessionchangeevent.SessionChangeEvent

@Singleton
class SessionChangeFlow @Inject constructor() {

    /**
     * No replay and no buffer, so an event sent while nothing collects is lost.
     */
    private val sessionChangeFlow = MutableSharedFlow<SessionChangeEvent>()

    /**
     * Suspends until every active collector has taken the event.
     */
    suspend fun notifySessionChangeEvent(sessionChangeEvent: SessionChangeEvent) {
        sessionChangeFlow.emit(sessionChangeEvent)
    }

    fun observeSessionChangeEventFlow(): SharedFlow<SessionChangeEvent> =
        sessionChangeFlow
}
