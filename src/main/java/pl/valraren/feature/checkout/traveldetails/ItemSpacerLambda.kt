/*
 * Supplies lazy-list item content that adds only blank vertical space.
 */
package pl.valraren.feature.checkout.traveldetails

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Padding of 16.dp above and below an otherwise empty Spacer gives it 32.dp of total height.
 */
internal val ItemSpacerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.padding(vertical = 16.dp))
}
