/*
 * Wraps the add-room button as a lazy-list item lambda, passing view state and intent through
 * unchanged.
 */
package pl.valraren.feature.search.participantspicker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class AddRoomItem(
    private val viewState: ParticipantsPickerViewState,
    private val intent: (ParticipantsPickerIntent) -> Unit,
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) = with(scope) {
        AddRoomButton(
            viewState = viewState,
            intent = intent,
        )
    }

}
