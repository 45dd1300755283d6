/*
 * Renders a reservation card as a shadowed, rounded column: the reservation number, a dashed
 * divider, an optional chat info row and a full-width filled button. EsadundCard receives the ui
 * model and two click callbacks, then passes the callbacks down to the row and the button. The
 * private helpers only lay out parts of the model. The info row appears only when the model
 * carries a chat item. Both callbacks default to no-ops, so a caller can leave out either one.
 */
package pl.valraren.feature.start.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.valraren.core.localization.R
import pl.valraren.feature.start.model.EsadundCardUiModel
import pl.valraren.feature.start.model.InfoCardUiModel
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.card.CardItem
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.divider.TuiHorizontalDividerStyle
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiColors
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
internal fun EsadundCard(
    model: EsadundCardUiModel,
    modifier: Modifier = Modifier,
    onChatBeforeStartClick: () -> Unit = {},
    onGoToReservationDetailsButtonClick: () -> Unit = {},
) {
    // The shadow comes before the clip so that it is drawn outside the rounded shape; clipping
    // first would cut it off. The column pads only vertically. The text and the button add their
    // own 16dp horizontal padding, so the dashed dividers run edge to edge.
    Column(
        modifier = modifier
            .shadow(
                elevation = 16.dp,
                ambientColor = TuiColors.Constant.elevation3,
                spotColor = TuiColors.Constant.elevation3,
            )
            .clip(RoundedCornerShape(24.dp))
            .background(
                shape = RoundedCornerShape(24.dp),
                color = TuiTheme.colors.grayscale2,
            )
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ReservationNumberText(
            reservationNumber = model.reservationNumber,
        )

        Spacer(modifier = Modifier.height(16.dp))

        TuiHorizontalDivider(
            style = TuiHorizontalDividerStyle.Dashed,
        )

        // The chat item may be null. In that case this renders an empty column, and the 16dp
        // spacer below sits directly under the first divider.
        InfoCardItems(
            chatBeforeStartInfoCardItemModel = model.chatBeforeStartInfoCardItem,
            onChatBeforeStartClick = onChatBeforeStartClick,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The button reuses the card's 16dp horizontal inset, so its edges line up with the
        // reservation number text.
        TuiButton(
            text = stringResource(R.string.start_esadundCardCtaButton_goToReservationDetails_label),
            type = ButtonType.Filled,
            onClick = onGoToReservationDetailsButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        )
    }
}

@Composable
private fun ReservationNumberText(reservationNumber: String) {
    // The reservation number is passed as a format argument to the string resource, so the label
    // text controls where a value such as "XYZ123" appears.
    Text(
        text = stringResource(R.string.start_esadundCard_reservationNumber_label, reservationNumber),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        color = TuiTheme.colors.deepBlue3,
        style = TuiTheme.typography.body.body1SemiBold,
    )
}

@Composable
private fun InfoCardItems(
    chatBeforeStartInfoCardItemModel: InfoCardUiModel? = null,
    onChatBeforeStartClick: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When the item is present, it gets 12dp of space above and below and is closed by its own
        // dashed divider. The card then shows two dividers around the row.
        chatBeforeStartInfoCardItemModel?.let {
            Spacer(modifier = Modifier.height(12.dp))

            InfoCardItem(
                model = chatBeforeStartInfoCardItemModel,
                onClick = onChatBeforeStartClick,
            )

            Spacer(modifier = Modifier.height(12.dp))

            TuiHorizontalDivider(
                style = TuiHorizontalDividerStyle.Dashed,
            )
        }
    }
}

@Composable
private fun InfoCardItem(
    model: InfoCardUiModel,
    onClick: () -> Unit,
) {
    // startIcon goes to painterResource, so it must be a drawable resource id. The null content
    // description marks the icon as decorative, which leaves the label to carry the meaning.
    CardItem(
        label = stringResource(model.labelResId),
        helperText = model.helper,
        enabled = model.enabled,
        onClick = onClick,
        iconStart = {
            Icon(
                painter = painterResource(model.startIcon),
                contentDescription = null,
            )
        },
    )
}

@ComponentPreview
@Composable
private fun EsadundCardPreview() {
    // The preview wraps the card in the design theme so that the TuiTheme colors and typography
    // resolve, and it passes empty lambdas for both callbacks.
    TuiThemePreview {
        EsadundCard(
            model = EsadundCardUiModel(
                reservationNumber = "XYZ123",
            ),
            onGoToReservationDetailsButtonClick = { },
            onChatBeforeStartClick = { },
        )
    }
}
