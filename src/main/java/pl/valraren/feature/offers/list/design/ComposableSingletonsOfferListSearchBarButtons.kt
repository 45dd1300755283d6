/*
 * Supplies two composable lambdas that draw OffersListSearchBarButtons with the same inputs: a
 * filter-off icon labelled "Filtruj", an empty click handler and a pinned scroll behavior. They
 * differ only in the boolean passed to rememberSkeletonAnimationState.
 */
package pl.valraren.feature.offers.list.design

import androidx.compose.runtime.Composable
import pl.valraren.feature.offers.list.model.FiltersTopBarButtonUiModel
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.animation.rememberSkeletonAnimationState
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults

// Search bar buttons with the skeleton animation off (lambda_1) and on (lambda_2).
object `ComposableSingletons$OfferListSearchBarButtonsKt` {

    /**
     * The field is a var, so code in the module can replace the lambda. The button model is built
     * anew on every recomposition because it is not wrapped in remember.
     */
    internal var lambda_1: @Composable () -> Unit = { ->
        val skeletonAnimationState = rememberSkeletonAnimationState(false)
        val filterTopBarButtonUiModel = FiltersTopBarButtonUiModel(
            R.drawable.ic_filter_off,
            "Filtruj",
        )
        val scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior()
        OffersListSearchBarButtons(
            skeletonAnimationState,
            filterTopBarButtonUiModel,
            {},
            scrollBehavior,
        )
    }

    /**
     * The arguments match lambda_1 except for the true flag, so any change to the model, the
     * handler or the scroll behavior must be made in both lambdas.
     */
    internal var lambda_2: @Composable () -> Unit = { ->
        val skeletonAnimationState = rememberSkeletonAnimationState(true)
        val filterTopBarButtonUiModel = FiltersTopBarButtonUiModel(
            R.drawable.ic_filter_off,
            "Filtruj",
        )
        val scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior()
        OffersListSearchBarButtons(
            skeletonAnimationState,
            filterTopBarButtonUiModel,
            {},
            scrollBehavior,
        )
    }
}
