/*
 * Clears focus through the given FocusManager on every composition or recomposition in which
 * keyboardState's value is false.
 */
package pl.valraren.library.design.compose.focus

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import pl.valraren.library.design.compose.keyboard.keyboardState

@Composable
fun OnKeyboardCloseFocusClearer(focusManager: FocusManager) {
    if (!keyboardState().value) {
        focusManager.clearFocus()
    }
}
