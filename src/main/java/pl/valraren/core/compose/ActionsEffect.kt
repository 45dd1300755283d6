package pl.valraren.core.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Hands each action of [actions] (a view model's side effects) to [onAction] while the screen is
 * at least started. A new [key] restarts the collection.
 */
@Composable
fun ActionsEffect(
    actions: Flow<Any>,
    key: Any? = null,
    onAction: suspend (Any) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnAction by rememberUpdatedState(onAction)
    LaunchedEffect(actions, key, lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            actions.collect { currentOnAction(it) }
        }
    }
}
