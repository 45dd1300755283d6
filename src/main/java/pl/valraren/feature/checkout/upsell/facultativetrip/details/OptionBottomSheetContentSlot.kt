/*
 * Composable slot that draws the option bottom sheet content inside a ColumnScope. It passes the
 * intent handler through, so the sheet's actions reach the screen.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import pl.valraren.feature.checkout.upsell.facultativetrip.details.design.OptionBottomSheetContent

internal class OptionBottomSheetContentSlot(
    private val intent: (FacultativeTripDetailsIntent) -> Unit
) {

    @Composable
    fun ColumnScope.invoke() {
        OptionBottomSheetContent(intent = intent)
    }
}
