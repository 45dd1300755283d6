package pl.valraren.library.design.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Screen frame in the theme's colours: top bar, bottom bar and snackbar host slots around the
 * content, which gets the padding the bars take. The slots default to the empty lambdas of
 * ComposableSingletons$TuiScaffoldKt.
 */
@Composable
fun TuiScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = `ComposableSingletons$TuiScaffoldKt`.lambda_1,
    bottomBar: @Composable () -> Unit = `ComposableSingletons$TuiScaffoldKt`.lambda_2,
    snackbarHost: @Composable () -> Unit = `ComposableSingletons$TuiScaffoldKt`.lambda_3,
    containerColor: Color = TuiTheme.colors.grayscale1,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        containerColor = containerColor,
        contentColor = TuiTheme.colors.deepBlue3,
        content = content,
    )
}
