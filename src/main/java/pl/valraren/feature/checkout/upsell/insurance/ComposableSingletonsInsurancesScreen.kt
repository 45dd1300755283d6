/*
 * Holds fixed composable lambdas for the insurances screen on one object, so each is a single
 * shared value. They are a back-arrow icon, a separator for lazy list items, and preview content.
 */
package pl.valraren.feature.checkout.upsell.insurance

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider

object ComposableSingletonsInsurancesScreen {
    /**
     * With a null content description, this icon has no accessibility label of its own; any label
     * must come from the element that wraps it.
     */
    internal val lambda_1: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left_1_5),
            contentDescription = null
        )
    }

    /**
     * The LazyItemScope receiver limits this to lazy list item content. It places 8dp of space
     * above and below the divider, which is 16dp plus the divider's own height.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = @Composable {
        Spacer(Modifier.height(8.dp))
        TuiHorizontalDivider()
        Spacer(Modifier.height(8.dp))
    }

    // Preview content with a sample state
    internal val lambda_3: @Composable () -> Unit = @Composable {
        // remember keeps a single SnackbarHostState across recompositions of the preview.
        val snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
        // Sample state with an empty event handler, so the preview renders without a view model.
        InsurancesScreen(InsurancesViewState(heading = "Title"), {}, snackbarHostState)
    }
}
