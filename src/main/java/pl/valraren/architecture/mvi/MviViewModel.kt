package pl.valraren.architecture.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.valraren.architecture.mvi.config.MviConfig

/**
 * Base of the MVI view models: one [viewState] that only [transform] changes, and a [sideEffect]
 * stream (directions, snackbars, ...) that every collector receives while it collects.
 */
abstract class MviViewModel<STATE>(
    initialState: STATE,
    private val mviConfig: MviConfig,
) : ViewModel() {

    private val mutableViewState = MutableStateFlow(initialState)

    val viewState: StateFlow<STATE> = mutableViewState.asStateFlow()

    private val mutableSideEffect = MutableSharedFlow<Any>()

    val sideEffect: SharedFlow<Any> = mutableSideEffect.asSharedFlow()

    /**
     * Replaces the view state with the result of [transform] applied to the current one.
     */
    fun transform(transform: STATE.() -> STATE) {
        mutableViewState.update(transform)
    }

    /**
     * Hands [sideEffect] to the collectors; while nothing collects (the screen is not started
     * yet, or stopped), it waits for a collector instead of being lost.
     */
    suspend fun emitSideEffect(sideEffect: Any) {
        mutableSideEffect.subscriptionCount.first { it > 0 }
        mutableSideEffect.emit(sideEffect)
    }

    fun launch(block: suspend CoroutineScope.() -> Unit) {
        launchAndGetJob(block)
    }

    fun launchAndGetJob(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(mviConfig.coroutineContext, block = block)

    /**
     * Collects the side effects of type [T]; the others are skipped.
     */
    suspend inline fun <reified T> collectSideEffect(crossinline action: suspend (T) -> Unit) =
        sideEffect.collectSideEffect<T> { action(it) }
}

/**
 * Hands every side effect of the stream to [action].
 */
suspend fun Flow<Any>.collectSideEffect(action: suspend (Any) -> Unit) = collect { action(it) }

/**
 * Hands the side effects of type [T] to [action]; the others are skipped.
 */
@JvmName("collectSideEffectOfType")
suspend inline fun <reified T> Flow<Any>.collectSideEffect(crossinline action: suspend (T) -> Unit) =
    collect { if (it is T) action(it) }
