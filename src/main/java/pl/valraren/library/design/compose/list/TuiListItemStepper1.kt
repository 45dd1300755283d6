package pl.valraren.library.design.compose.list

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.controls.Stepper

// The count state is owned by the enclosing preview and shared by all steppers.
@Composable
fun TuiListItemStepper1(count: MutableIntState) {
    // count is read from the shared state and written back through onCountChange; maxCount 6 caps
    // every stepper using this count.
    Stepper(
        count = count.intValue,
        maxCount = 6,
        onCountChange = { count.intValue = it },
        modifier = Modifier.padding(horizontal = 8.dp),
    )
}
