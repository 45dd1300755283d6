/*
 * Binds a Stepper to a caller-owned MutableIntState, so anything reading that state sees each
 * change.
 */
package pl.valraren.library.design.compose.list

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.controls.Stepper

@Composable
fun TuiListItemStepper3(count: MutableIntState) {
    // Each new count from onCountChange is written straight back to the state, with maxCount = 6
    // as the upper bound.
    Stepper(
        count = count.intValue,
        maxCount = 6,
        onCountChange = { count.intValue = it },
        modifier = Modifier.padding(horizontal = 8.dp),
    )
}
