/*
 * Lays out the options bottom sheet for a chosen facultative trip: two full-width list items
 * (reconfigure and resign) and a filled cancel button. Each click maps to exactly one
 * FacultativeTripDetailsIntent passed to the intent callback. The sheet holds no state, so what
 * each intent does, including closing the sheet, is up to the caller.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.details.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.valraren.core.localization.R
import pl.valraren.feature.checkout.upsell.facultativetrip.details.FacultativeTripDetailsIntent
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.list.TuiListItem
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
internal fun OptionBottomSheetContent(intent: (FacultativeTripDetailsIntent) -> Unit) {
    // The 16dp padding applies on all sides, so the list items and the button share the same
    // inset.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This item keeps its default divider, which separates it from the resign item below. The
        // resign item passes divider = null, so nothing is drawn under the last row.
        TuiListItem(
            label = stringResource(R.string.paymentProcess_facultativeTripDetails_optionsBottomSheet_listItem_reconfigure_label),
            modifier = Modifier.fillMaxWidth(),
            onClick = { intent(FacultativeTripDetailsIntent.ReconfigureItemClicked) },
        )
        // Tinted red2 because it withdraws the excursion.
        TuiListItem(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.paymentProcess_facultativeTripDetails_optionsBottomSheet_listItem_resign_label),
            divider = null,
            contentColor = TuiTheme.colors.red2,
            onClick = { intent(FacultativeTripDetailsIntent.ResignationItemClicked) },
        )
        // The resign item has no divider, so this spacer alone separates the list from the cancel
        // button.
        Spacer(Modifier.height(16.dp))
        // Cancel only sends OptionsBottomSheetDismissButtonClicked; the sheet closes only if the
        // intent handler acts on it.
        TuiButton(
            text = stringResource(R.string.paymentProcess_facultativeTripDetails_optionsBottomSheet_button_cancel_label),
            type = ButtonType.Filled,
            modifier = Modifier.fillMaxWidth(),
            onClick = { intent(FacultativeTripDetailsIntent.OptionsBottomSheetDismissButtonClicked) },
        )
    }
}
