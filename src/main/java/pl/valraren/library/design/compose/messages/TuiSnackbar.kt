package pl.valraren.library.design.compose.messages

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Kind of a snackbar; picks its colours.
 */
enum class TuiSnackbarType {
    Info,
    Success,
    Warning,
    Error,
}

/**
 * Snackbar visuals that carry the [TuiSnackbarType] along with the standard values.
 */
data class TuiSnackbarVisualsImpl(
    override val message: String,
    override val actionLabel: String?,
    override val withDismissAction: Boolean,
    override val duration: SnackbarDuration,
    val type: TuiSnackbarType,
) : SnackbarVisuals

/**
 * Snackbar data that is shown as given and whose callbacks do nothing; for previews.
 */
class PreviewSnackbarData(override val visuals: SnackbarVisuals) : SnackbarData {
    override fun performAction() = Unit

    override fun dismiss() = Unit
}

/**
 * Shows a snackbar of the given type in this host and suspends until it is dismissed or its
 * action is taken. Without an action label it is dismissed after the short duration.
 */
suspend fun SnackbarHostState.showTuiSnackbar(
    message: String,
    type: TuiSnackbarType = TuiSnackbarType.Info,
    actionLabel: String? = null,
    withDismissAction: Boolean = false,
    duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
): SnackbarResult = showSnackbar(TuiSnackbarVisualsImpl(message, actionLabel, withDismissAction, duration, type))

/**
 * Snackbar host that draws each snackbar as a [TuiSnackbar].
 */
@Composable
fun TuiSnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    SnackbarHost(
        hostState = hostState,
        modifier = modifier,
        snackbar = tuiSnackbarLambda1,
    )
}

/**
 * One snackbar; its colours follow the [TuiSnackbarType] of [TuiSnackbarVisualsImpl] visuals,
 * other visuals are shown as [TuiSnackbarType.Info].
 */
@Composable
fun TuiSnackbar(
    snackbarData: SnackbarData,
    modifier: Modifier = Modifier,
) {
    val type = (snackbarData.visuals as? TuiSnackbarVisualsImpl)?.type ?: TuiSnackbarType.Info
    val containerColor: Color = when (type) {
        TuiSnackbarType.Info -> TuiTheme.colors.skyBlue1
        TuiSnackbarType.Success -> TuiTheme.colors.green1
        TuiSnackbarType.Warning -> TuiTheme.colors.yellow1
        TuiSnackbarType.Error -> TuiTheme.colors.red1
    }
    val actionLabel = snackbarData.visuals.actionLabel
    Snackbar(
        modifier = modifier.padding(16.dp),
        action = actionLabel?.let { label ->
            {
                TextButton(onClick = snackbarData::performAction) {
                    Text(text = label, style = TuiTheme.typography.body.body1SemiBold)
                }
            }
        },
        dismissAction = if (snackbarData.visuals.withDismissAction) {
            {
                TextButton(onClick = snackbarData::dismiss) {
                    Text(text = "✕")
                }
            }
        } else {
            null
        },
        shape = TuiTheme.shapes.other,
        containerColor = containerColor,
        contentColor = TuiTheme.colors.deepBlue3,
        actionContentColor = TuiTheme.colors.deepBlue3,
        dismissActionContentColor = TuiTheme.colors.deepBlue3,
    ) {
        Text(text = snackbarData.visuals.message, style = TuiTheme.typography.body.body1Regular)
    }
}
