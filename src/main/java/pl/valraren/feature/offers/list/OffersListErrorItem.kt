package pl.valraren.feature.offers.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import pl.valraren.core.localization.R
import pl.valraren.library.design.compose.list.LoadingMoreErrorItem

/**
 * Footer shown when loading the next page fails; its button asks for the offers to be loaded
 * again.
 */
@Composable
fun OffersListErrorItem(
    scope: LazyItemScope,
    intent: (OffersListIntent) -> Unit,
) {
    LoadingMoreErrorItem(
        label = stringResource(id = R.string.common_screenState_genericError_heading),
        buttonText = stringResource(id = R.string.common_screenState_genericError_retry_label),
        onButtonClick = { intent(OffersListIntent.TryLoadOffersAgainPressed) }
    )
}
