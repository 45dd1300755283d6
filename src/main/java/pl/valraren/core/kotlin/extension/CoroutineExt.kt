/*
 * Wraps an action so the first call launches it at once in the given scope, and calls arriving
 * before it finishes plus delayMillis are dropped, not queued.
 */
package pl.valraren.core.kotlin.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

inline fun <T> debounce(
    delayMillis: Long = 500L,
    scope: CoroutineScope,
    crossinline action: (T) -> Unit
): (T) -> Unit {
    var debounceJob: Job? = null

    return { param: T ->
        if (debounceJob == null) {
            debounceJob = scope.launch {
                action(param)
                delay(delayMillis)
                debounceJob = null
            }
        }
    }
}
