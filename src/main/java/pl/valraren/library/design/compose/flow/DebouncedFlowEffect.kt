/*
 * Calls block with each value the string flow settles on after timeoutMillis without change,
 * skipping a repeat of the previous one; passing another flow restarts the coroutine.
 */
package pl.valraren.library.design.compose.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
@FlowPreview
fun DebouncedFlowEffect(
    flow: MutableStateFlow<String>,
    timeoutMillis: Long = 500,
    block: (String) -> Unit,
) = LaunchedEffect(flow) {
    flow
        .debounce(timeoutMillis)
        .distinctUntilChanged()
        .collectLatest { block(it) }
}
