/*
 * Collects a nullable result flow with lifecycle awareness and invokes the callback for each new
 * non-null value it holds.
 */
package pl.valraren.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.Flow

@Composable
fun <T> GetNavigationResult(flow: Flow<T>?, callback: (result: T) -> Unit) {
    val event = flow?.collectAsStateWithLifecycle(null)?.value
    if (event != null) {
        // Keyed on the value, so recomposition alone does not repeat the callback; an equal value
        // seen again is also skipped.
        LaunchedEffect(event) {
            callback(event)
        }
    }
}
