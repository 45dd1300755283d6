/*
 * Renders a selectable offer card in Compose from an UpsellCardUiModel: a heading with an optional
 * ribbon and icon, an optional HTML description, an optional bullet or table list, a price row and
 * a select button. UpsellCard chooses which item list to draw and passes it as a slot to
 * UpsellCardContent, which lays out the fixed sections in order with dashed dividers between them.
 * The model's selection and error flags pick the border color, and selection plus loading pick the
 * button colors. Clicks leave the card only through the two callbacks: the button reports the
 * model's upsellId, and the info icon calls the optional tooltip callback.
 */
package pl.valraren.library.design.compose.card

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.valraren.core.platform.html.HtmlConverter
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.button.TuiButtonDefaults
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.divider.TuiHorizontalDividerStyle
import pl.valraren.library.design.compose.label.TuiLabel
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme
import pl.valraren.library.format.html.toBullet

/**
 * Public entry point that builds the item slot from model.items and hands it to UpsellCardContent
 * along with both callbacks.
 */
@Composable
fun UpsellCard(
    model: UpsellCardUiModel,
    onSelectButtonClick: (upsellId: String) -> Unit,
    onTooltipClick: (() -> Unit)? = null,
) {
    UpsellCardContent(model, onSelectButtonClick, onTooltipClick) {
        // With no items the slot draws nothing, not even a divider, so the description divider
        // leads straight into the price row.
        if (model.items.isEmpty()) return@UpsellCardContent

        // Items are shown only when they all share one type
        when {
            // Both branches end with exactly one dashed divider before the price row: this branch
            // adds it here, while TableList draws its own. A mixed list, such as one bullet item
            // and one table item, matches neither check and falls to the else branch, so the card
            // shows no items at all.
            model.items.all { it is UpsellCardUiModel.UpsellCardItem.BulletPointDescription } -> {
                // Once the all check has passed, filterIsInstance keeps every item and only
                // narrows the list's type for BulletPointList.
                BulletPointList(model.items.filterIsInstance<UpsellCardUiModel.UpsellCardItem.BulletPointDescription>())
                TuiHorizontalDivider(style = TuiHorizontalDividerStyle.Dashed)
            }

            model.items.all { it is UpsellCardUiModel.UpsellCardItem.TableDescription } -> {
                TableList(model.items.filterIsInstance<UpsellCardUiModel.UpsellCardItem.TableDescription>())
            }

            else -> return@UpsellCardContent
        }
    }
}

/**
 * Lays out the sections top to bottom in a fixed order: heading, divider, optional description
 * with its divider, the item slot, price row, divider, button.
 */
@Composable
private fun UpsellCardContent(
    model: UpsellCardUiModel,
    onSelectButtonClick: (upsellId: String) -> Unit,
    onTooltipClick: (() -> Unit)? = null,
    upsellItemsContent: @Composable () -> Unit,
) {
    // The clip comes before border and background, so the grey background is cut to the card
    // shape, and the border is drawn in that same shape.
    Column(
        modifier = Modifier
            .clip(TuiTheme.shapes.card)
            .border(
                1.dp,
                getBorderColor(
                    model.isSelected,
                    model.isError
                ),
                TuiTheme.shapes.card
            )
            .background(TuiTheme.colors.grayscale2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only horizontal padding is passed here, because UpsellCardHeading adds its own vertical
        // padding to both the ribbon and the row.
        UpsellCardHeading(
            heading = model.heading,
            ribbonText = model.ribbonText,
            modifier = Modifier.padding(horizontal = 16.dp),
            iconResId = model.iconResId,
        )
        TuiHorizontalDivider(style = TuiHorizontalDividerStyle.Dashed)

        // An empty description skips both the text and its divider, so two dividers never end up
        // next to each other.
        if (model.description.isNotEmpty()) {
            LongDescription(model.description)
            TuiHorizontalDivider(style = TuiHorizontalDividerStyle.Dashed)
        }

        // The slot sits between the description and the price row, so whatever UpsellCard draws
        // appears in that place.
        upsellItemsContent()

        PriceRow(
            priceValue = model.priceValue,
            priceQuantity = model.priceQuantity,
            priceHelperText = model.priceHelperText,
            priceValueTooltipVisible = model.priceValueTooltipVisible,
            onTooltipClick = onTooltipClick,
        )

        TuiHorizontalDivider(
            style = TuiHorizontalDividerStyle.Dashed,
        )

        // The click sends the model's upsellId rather than any card index, so the caller can tell
        // which offer was selected.
        TuiButton(
            text = model.buttonLabel,
            type = ButtonType.Filled,
            onClick = { onSelectButtonClick(model.upsellId) },
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            enabled = model.isButtonEnabled,
            showProgressBar = model.isButtonLoading,
            colors = if (model.isSelected) TuiButtonDefaults.filledButtonColors(
                containerColor = TuiTheme.colors.green2,
                disabledContainerColor = getDisabledContainerColor(
                    TuiTheme.colors.green2,
                    model.isButtonLoading
                )
            ) else TuiButtonDefaults.filledButtonColors(
                containerColor = TuiTheme.colors.deepBlue4,
                disabledContainerColor = getDisabledContainerColor(
                    TuiTheme.colors.deepBlue4,
                    model.isButtonLoading
                )
            )
        )
    }
}

@Composable
private fun BulletPointList(bulletPointItems: List<UpsellCardUiModel.UpsellCardItem.BulletPointDescription>) {
    Column(
        modifier = Modifier
            .padding(
                vertical = 12.dp,
                horizontal = 16.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each label is parsed as HTML and then reduced with toString, so tags such as bold are
        // dropped and only the plain text gets the bullet prefix from toBullet.
        bulletPointItems.forEach { bulletPoint ->
            Text(
                text = HtmlConverter.htmlToSpanned(bulletPoint.label).toString().toBullet(),
                style = TuiTheme.typography.body.body2Regular,
                color = TuiTheme.colors.deepBlue3,
            )
        }
    }
}

@Composable
private fun TableList(tableItems: List<UpsellCardUiModel.UpsellCardItem.TableDescription>) {
    Column(
        modifier = Modifier
            .padding(
                vertical = 12.dp,
                horizontal = 16.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows are divided only between each other. With three items, indices 0 and 1 get a plain
        // divider and index 2, the lastIndex, gets none.
        tableItems.forEachIndexed { index: Int, value: UpsellCardUiModel.UpsellCardItem.TableDescription ->
            TableItem(label = value.label, helperText = value.helperText)
            if (index != tableItems.lastIndex) {
                TuiHorizontalDivider()
            }
        }
    }
    // The trailing dashed divider sits outside the padded Column, so it spans the full card width
    // like the other section dividers.
    TuiHorizontalDivider(style = TuiHorizontalDividerStyle.Dashed)
}

@Composable
private fun LongDescription(
    description: String,
) {
    // toString drops the styling spans, so markup like the bold text in the preview description is
    // shown as plain text.
    Text(
        text = HtmlConverter.htmlToSpanned(description).toString(),
        style = TuiTheme.typography.body.body2Regular,
        color = TuiTheme.colors.grayscale5,
        modifier = Modifier.padding(16.dp)
    )
}

@Composable
private fun TableItem(
    label: String,
    helperText: String,
) {
    Row(
        modifier = Modifier.padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weights 1f and 0.5f, the label takes two thirds of the width left after the 16dp
        // spacer and the helper text takes one third, right-aligned.
        Text(
            text = label,
            style = TuiTheme.typography.body.body2Regular,
            color = TuiTheme.colors.deepBlue3,
            textAlign = TextAlign.Start,
            modifier = Modifier.weight(1f)
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = helperText,
            style = TuiTheme.typography.body.body2SemiBold,
            color = TuiTheme.colors.deepBlue3,
            textAlign = TextAlign.End,
            modifier = Modifier.weight(0.5f)
        )
    }
}

@Composable
private fun PriceRow(
    priceValue: String,
    priceQuantity: String,
    priceHelperText: String,
    priceValueTooltipVisible: Boolean,
    onTooltipClick: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A non-empty priceValue chooses the price layout, where priceQuantity is shown even when
        // empty and the tooltip appears only if priceValueTooltipVisible is true. An empty
        // priceValue shows priceHelperText instead.
        if (priceValue.isNotEmpty()) {
            Text(
                text = priceValue,
                style = TuiTheme.typography.heading.h4SemiBold,
                color = TuiTheme.colors.red2,
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = priceQuantity,
                style = TuiTheme.typography.body.body1SemiBold,
                color = TuiTheme.colors.red2,
            )
            if (priceValueTooltipVisible) {
                Spacer(modifier = Modifier.width(8.dp))
                Tooltip(onTooltipClick)
            }
        } else {
            // Weight 1f makes the helper text fill the row, which pushes the info icon to the
            // right end.
            Text(
                text = priceHelperText,
                style = TuiTheme.typography.body.body2Regular,
                color = TuiTheme.colors.grayscale5,
                modifier = Modifier.weight(1f)
            )

            // In this branch the icon is drawn whatever priceValueTooltipVisible holds.
            Tooltip(onTooltipClick)
        }
    }
}

@Composable
private fun Tooltip(onTooltipClick: (() -> Unit)?) {
    // The box stays clickable even when the callback is null. A click then runs the safe call and
    // nothing happens.
    Box(
        modifier = Modifier.clickable {
            onTooltipClick?.invoke()
        },
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            tint = TuiTheme.colors.grayscale5,
        )
    }
}

@Composable
private fun UpsellCardHeading(
    heading: String,
    ribbonText: String,
    modifier: Modifier = Modifier,
    @DrawableRes iconResId: Int? = null,
) {
    // The ribbon label is drawn above the row and gets the caller's modifier, so it shares the
    // heading's horizontal padding and adds 16dp on top.
    if (ribbonText.isNotEmpty()) {
        TuiLabel(
            ribbonText,
            TuiTheme.colors.deepBlue3,
            TuiTheme.colors.green1,
            modifier.padding(top = 16.dp)
        )
    }

    val defaultPadding = 16.dp
    // The row adds 16dp above and below. When a ribbon is shown, the heading therefore starts 16dp
    // below the ribbon.
    Row(
        modifier = modifier.padding(vertical = defaultPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon and its 16dp spacer appear only for a non-null resource id. Without one, the
        // heading text starts at the padded left edge.
        iconResId?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(defaultPadding))
        }
        Text(
            text = heading,
            style = TuiTheme.typography.body.body1SemiBold,
            color = TuiTheme.colors.deepBlue3,
        )
    }
}

@Composable
private fun getBorderColor(
    isSelected: Boolean,
    isError: Boolean,
): Color {
    // Order decides ties: isSelected is checked first, so a card that is both selected and in
    // error gets the deepBlue3 border, not red2.
    return when {
        isSelected -> TuiTheme.colors.deepBlue3
        isError -> TuiTheme.colors.red2
        else -> TuiTheme.colors.grayscale3
    }
}

// While loading, the disabled button keeps its regular container color
@Composable
private fun getDisabledContainerColor(colorUnderground: Color, isLoading: Boolean) =
    if (isLoading) {
        colorUnderground
    } else {
        TuiTheme.colors.grayscale3
    }

/**
 * The preview shows four cards: a selected card with bullet items, an unselected card with table
 * items, a card with no price that uses helper text, and a card with no items.
 */
@ComponentPreview
@Composable
private fun UpsellCardPreview() {
    TuiThemePreview {
        Column(modifier = Modifier.padding(top = 12.dp, bottom = 12.dp, start = 16.dp, end = 16.dp)) {
            UpsellCard(
                model = UpsellCardUiModel(
                    heading = "With UpsellCard and UpsellCard",
                    description = "In Paris, experience magical moments with Nadine, a local guide with 20 years of expertise. From the iconic <b>Tour Eiffel</b> to the refined galleries of <b>Marais</b>, she shares your excitement and turns every outing into a feast for the senses. With her help, you'll enjoy real Parisian hospitality, perfectly tailored to your desires.",
                    ribbonText = "",
                    priceValue = "108,89 zł",
                    priceQuantity = "1x",
                    priceHelperText = "",
                    buttonLabel = "Select",
                    isSelected = true,
                    isButtonEnabled = true,
                    items = listOf(
                        UpsellCardUiModel.UpsellCardItem.BulletPointDescription("Personal guide"),
                        UpsellCardUiModel.UpsellCardItem.BulletPointDescription("Individual or group tours"),
                        UpsellCardUiModel.UpsellCardItem.BulletPointDescription("Expert advice on local cuisine"),
                    ),
                ),
                onSelectButtonClick = { },
                onTooltipClick = null,
            )
            Spacer(modifier = Modifier.size(12.dp))
            UpsellCard(
                model = UpsellCardUiModel(
                    heading = "With UpsellCard and UpsellCard",
                    description = "You got reservation for two single rooms at the Holiday Inn Grand Hotel. Your stay includes:",
                    ribbonText = "",
                    priceValue = "108,89 zł",
                    priceQuantity = "1x",
                    priceHelperText = "",
                    buttonLabel = "Select",
                    isSelected = false,
                    isButtonEnabled = true,
                    items = listOf(
                        UpsellCardUiModel.UpsellCardItem.TableDescription(
                            "Holiday Inn Grand Hotel 4*",
                            "2 Rooms"
                        ),
                        UpsellCardUiModel.UpsellCardItem.TableDescription("Bus transfers", "2x")
                    )
                ),
                onSelectButtonClick = { },
                onTooltipClick = null,
            )
            Spacer(modifier = Modifier.size(12.dp))
            // An empty priceValue sends this card down the helper-text branch of PriceRow, so the
            // info icon shows next to "Choose the number of portions".
            UpsellCard(
                model = UpsellCardUiModel(
                    heading = "With UpsellCard and UpsellCard",
                    description = "",
                    ribbonText = "",
                    priceValue = "",
                    priceQuantity = "",
                    priceHelperText = "Choose the number of portions",
                    priceValueTooltipVisible = true,
                    buttonLabel = "Select",
                    isSelected = false,
                    isButtonEnabled = true,
                    items = listOf(
                        UpsellCardUiModel.UpsellCardItem.TableDescription("Meal for Guest One", "1 Portion"),
                        UpsellCardUiModel.UpsellCardItem.TableDescription("Meal for Guest Two", "2 Portions"),
                        UpsellCardUiModel.UpsellCardItem.TableDescription("Meal for Guest Three", "2 Portions"),
                    )
                ),
                onSelectButtonClick = { },
                onTooltipClick = null,
            )
            Spacer(modifier = Modifier.size(12.dp))
            // An empty items list makes the slot draw nothing, so the description divider is
            // followed directly by the price row.
            UpsellCard(
                model = UpsellCardUiModel(
                    heading = "With UpsellCard and UpsellCard",
                    description = "While you're away, stay safe and protected with All You Can Eat insurance",
                    ribbonText = "",
                    priceValue = "108,89 zł",
                    priceQuantity = "1x",
                    priceHelperText = "",
                    priceValueTooltipVisible = false,
                    buttonLabel = "Select",
                    isSelected = false,
                    isButtonEnabled = true,
                    items = listOf(),
                    isError = false
                ),
                onSelectButtonClick = { },
                onTooltipClick = null,
            )
        }
    }
}
