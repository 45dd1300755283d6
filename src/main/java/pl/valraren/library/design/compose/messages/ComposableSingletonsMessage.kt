/*
 * Supplies stateless composable content that renders one Message card for each of the Success,
 * Error and Info types, stacked top to bottom in the order they are called.
 */
package pl.valraren.library.design.compose.messages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Padding and spacing are both 16 dp, so the outer margin matches the gap between cards, and
 * Alignment.Start pins narrower cards to the start edge.
 */
internal val messageLambda: @Composable () -> Unit =  {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Heading and description reuse the type name, so each card's text shows which type it renders.
        Message(
            heading = "Success",
            description = "Success",
            type = MessageType.Success
        )
        Message(
            heading = "Error",
            description = "Error",
            type = MessageType.Error
        )
        Message(
            heading = "Info",
            description = "Info",
            type = MessageType.Info
        )
    }
}
