/*
 * Semantics lambda declaring a vertical scroll axis whose minimum and maximum are both zero, so no
 * scroll distance is reported.
 */
package pl.valraren.feature.search.periodpicker.design

import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.verticalScrollAxisRange

internal val TuiVerticalScrollSemantics: SemanticsPropertyReceiver.() -> Unit = {
    verticalScrollAxisRange = ScrollAxisRange(TuiScrollAxisMinZero, TuiScrollAxisMaxZero)
}
