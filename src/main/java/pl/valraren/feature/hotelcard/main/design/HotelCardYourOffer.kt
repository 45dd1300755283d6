/*
 * Renders the "your offer" card as one rounded, padded column. Depending on the UI model's
 * isLoadingStateVisible flag, it shows either a loading or message state or the price breakdown
 * with purchase buttons. No action is handled here: each click becomes a HotelCardIntent passed up
 * through the single onIntent callback. PriceRow draws every price line and adds a tooltip icon
 * only when given a click handler. getTooltipInlineContent supplies the content for the inline
 * keys PriceRow appends, so the two must agree on the key constants below.
 */
package pl.valraren.feature.hotelcard.main.design

import android.text.SpannedString
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.valraren.core.localization.R
import pl.valraren.feature.hotelcard.main.HotelCardIntent
import pl.valraren.feature.hotelcard.main.model.HotelCardYourOfferUiModel
import pl.valraren.library.design.R as DesignR
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.button.TuiButtonDefaults
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.divider.TuiHorizontalDividerStyle
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.text.LinkifyAnnotatedString
import pl.valraren.library.design.compose.text.TuiClickableText
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * PriceRow writes these keys into the label text and getTooltipInlineContent maps the same keys to
 * their content, so both must use identical strings for the spacer and icon to render.
 */
private const val SPACE_INLINE_CONTENT_KEY = "space"
private const val TOOLTIP_INLINE_CONTENT_KEY = "tooltip"

/**
 * animateContentSize on the card animates height changes, such as switching between the loading
 * and price branches or showing the insurance section. The no-op default for onIntent lets the
 * card render without a handler, as the preview does, with every click then doing nothing.
 */
@Composable
fun HotelCardYourOffer(
    uiModel: HotelCardYourOfferUiModel,
    onIntent: (HotelCardIntent) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = TuiTheme.colors.grayscale2,
                shape = RoundedCornerShape(16.dp),
            )
            .padding(16.dp)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Exactly one branch renders; while the loading state is visible, no prices or purchase
        // buttons appear, whatever price values the model holds.
        when (uiModel.isLoadingStateVisible) {
            true -> {
                YourOfferLoadingState(
                    showLoadingProgress = uiModel.isLoading,
                    subheading = uiModel.loadingStateSubheading,
                    showButton = uiModel.isLoadingStateButtonVisible,
                    buttonText = uiModel.loadingStateButtonText,
                    onButtonClick = {
                        when (uiModel.loadingStateButtonAction) {
                            // The model's button action decides which intent the single
                            // loading-state button sends. TO_CONFIGURATOR opens the configurator,
                            // and TRY_AGAIN asks for the offer price again. Any other value,
                            // including null as in the preview, reaches the else branch and the
                            // click does nothing.
                            HotelCardYourOfferUiModel.LoadingStateButtonAction.TO_CONFIGURATOR -> onIntent(
                                HotelCardIntent.OfferConfiguratorButtonPressed,
                            )

                            HotelCardYourOfferUiModel.LoadingStateButtonAction.TRY_AGAIN -> onIntent(
                                HotelCardIntent.GetOfferPricePressed,
                            )

                            else -> Unit
                        }
                    },
                    onPhoneNumberClick = { onIntent(HotelCardIntent.PhoneNumberPressed(it)) },
                )
            }

            // Only the price fields and insurance data go to the price branch; the loading-state
            // fields are ignored here.
            false -> {
                YourOfferPrices(
                    pricePerPerson = uiModel.pricePerPerson,
                    oldPricePerPerson = uiModel.oldPricePerPerson,
                    fullPrice = uiModel.fullPrice,
                    oldFullPrice = uiModel.oldFullPrice,
                    showInsurance = uiModel.isInsuranceVisible,
                    insurance = uiModel.insurance,
                    onIntent = onIntent,
                )
            }
        }
    }
}

/**
 * Splits the row into two equal halves by weight 0.5: the label on the left and the prices stacked
 * on the right. Passing onTooltipClick is the only thing that adds the info icon after the label.
 */
@Composable
private fun PriceRow(
    subheading: String,
    oldPrice: String,
    price: String,
    onTooltipClick: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = buildAnnotatedString {
                append(subheading)
                // Both keys are appended only when a handler exists. getTooltipInlineContent
                // returns an empty map in the null case, so appended keys and supplied content
                // always match.
                if (onTooltipClick != null) {
                    appendInlineContent(SPACE_INLINE_CONTENT_KEY)
                    appendInlineContent(TOOLTIP_INLINE_CONTENT_KEY)
                }
            },
            inlineContent = getTooltipInlineContent(onTooltipClick),
            textAlign = TextAlign.Start,
            color = TuiTheme.colors.deepBlue3,
            style = TuiTheme.typography.body.body1SemiBold,
            modifier = Modifier.weight(0.5f),
        )
        // The column aligns children to Start, but each price Text fills the width and uses
        // TextAlign.End, so the prices still sit flush right.
        Column(
            modifier = Modifier.weight(0.5f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A blank old price, empty or whitespace only, drops the struck-through line, leaving
            // only the current price in the right half.
            if (oldPrice.isNotBlank()) {
                Text(
                    text = oldPrice,
                    textAlign = TextAlign.End,
                    style = TuiTheme.typography.body.body2SemiBold,
                    color = TuiTheme.colors.grayscale5,
                    textDecoration = TextDecoration.LineThrough,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            Text(
                text = price,
                textAlign = TextAlign.End,
                color = TuiTheme.colors.red2,
                style = TuiTheme.typography.heading.h3SemiBold,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * The subheading is wrapped as a Spanned so TuiClickableText can detect phone numbers in it. A
 * tapped number is passed to onPhoneNumberClick, which the caller turns into PhoneNumberPressed.
 */
@Composable
private fun YourOfferLoadingState(
    showLoadingProgress: Boolean,
    subheading: String,
    showButton: Boolean,
    buttonText: String,
    onButtonClick: () -> Unit,
    onPhoneNumberClick: (String) -> Unit,
) {
    TuiClickableText(
        spanned = SpannedString.valueOf(subheading),
        style = TuiTheme.typography.body.body1SemiBold.copy(
            textAlign = TextAlign.Center,
            color = TuiTheme.colors.deepBlue3,
        ),
        modifier = Modifier.fillMaxWidth(),
        linkTypes = listOf(
            LinkifyAnnotatedString.LinkType.PHONE_NUMBER_LINK,
        ),
        onClickPhoneNumber = onPhoneNumberClick::invoke,
    )
    // showLoadingProgress only reaches the button's progress bar. When showButton is false, this
    // composable draws no progress indicator at all, only the text.
    if (showButton) {
        Spacer(modifier = Modifier.height(16.dp))
        TuiButton(
            text = buttonText,
            onClick = onButtonClick,
            type = ButtonType.Filled,
            showProgressBar = showLoadingProgress,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Lays out, in order, the per-person row, the full-price row with a tooltip, and the purchase
 * button. An optional insurance section follows, with its own price row and a second purchase
 * button.
 */
@Composable
private fun YourOfferPrices(
    pricePerPerson: String,
    oldPricePerPerson: String,
    fullPrice: String,
    oldFullPrice: String,
    showInsurance: Boolean,
    insurance: HotelCardYourOfferUiModel.HotelCardInsuranceUiModel,
    onIntent: (HotelCardIntent) -> Unit = {},
) {
    // No onTooltipClick is passed, so the per-person row has no info icon.
    PriceRow(
        subheading = stringResource(R.string.hotelCard_yourOffer_priceForPerson_subheading),
        oldPrice = oldPricePerPerson,
        price = pricePerPerson,
    )
    Spacer(modifier = Modifier.height(4.dp))
    // Only this row and the insurance row get tooltips. Each sends its own intent, so the caller
    // can tell which price was asked about.
    PriceRow(
        subheading = stringResource(R.string.hotelCard_yourOffer_fullPrice_subheading),
        oldPrice = oldFullPrice,
        price = fullPrice,
        onTooltipClick = {
            onIntent(HotelCardIntent.FullPriceTooltipPressed)
        },
    )
    Spacer(modifier = Modifier.height(16.dp))
    TuiButton(
        text = stringResource(R.string.hotelCard_yourOfferCtaButton_purchase_label),
        onClick = {
            onIntent(HotelCardIntent.PurchaseButtonPressed)
        },
        type = ButtonType.Filled,
        modifier = Modifier.fillMaxWidth(),
    )
    // When showInsurance is false, the divider, insurance price and insurance button are all
    // skipped, and the card ends at the plain purchase button.
    if (showInsurance) {
        Spacer(modifier = Modifier.height(16.dp))
        TuiHorizontalDivider(
            style = TuiHorizontalDividerStyle.Dashed,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The label joins the localized prefix, a space and insurance.label. An empty label still
        // leaves the trailing space in the text.
        PriceRow(
            subheading = "${stringResource(id = R.string.hotelCard_yourOffer_priceForInsurance_subheading)} ${insurance.label}",
            oldPrice = insurance.oldPrice,
            price = insurance.price,
            onTooltipClick = {
                onIntent(HotelCardIntent.InsurancePriceTooltipPressed)
            },
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The intent carries insurance.code, so the purchase names the insurance shown above. The
        // red container colour sets this button apart from the plain purchase button.
        TuiButton(
            text = stringResource(R.string.hotelCard_yourOfferCtaButton_purchaseWithInsurance_label),
            onClick = {
                onIntent(HotelCardIntent.PurchaseWithDefaultInsuranceButtonPressed(insurance.code))
            },
            type = ButtonType.Filled,
            colors = TuiButtonDefaults.filledButtonColors(
                containerColor = TuiTheme.colors.red2,
            ),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Maps the inline-content keys to composables only when a tooltip handler exists. The returned map
 * is always used together with the keys PriceRow appends under the same condition.
 */
private fun getTooltipInlineContent(
    onTooltipClick: (() -> Unit)? = null,
): Map<String, InlineTextContent> = if (onTooltipClick != null) {
    // Each Placeholder reserves a slot of its width and height in the text line, and TextCenter
    // centres it vertically on the text. For example, the space slot is 4sp wide and the icon slot
    // is 15sp square, whatever the child composable's own size.
    mapOf(
        SPACE_INLINE_CONTENT_KEY to InlineTextContent(
            Placeholder(
                width = 4.sp,
                height = 4.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
            ),
        ) {
            // The gap between the label and the icon comes from the 4sp placeholder width; this
            // Spacer only fills that slot.
            Spacer(modifier = Modifier.size(4.dp))
        },
        TOOLTIP_INLINE_CONTENT_KEY to InlineTextContent(
            placeholder = Placeholder(
                width = 15.sp,
                height = 15.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
            ),
            children = {
                Image(
                    painter = painterResource(DesignR.drawable.ic_info),
                    contentDescription = "",
                    modifier = Modifier
                        .size(16.dp)
                        .clickable { onTooltipClick() },
                    colorFilter = ColorFilter.tint(
                        TuiTheme.colors.deepBlue3,
                    ),
                )
            },
        ),
    )
} else {
    // An empty map matches the no-tooltip case, where PriceRow appends no inline keys.
    mapOf()
}

/**
 * Renders the loading branch with empty strings and a null button action, so any visible button
 * would do nothing when clicked.
 */
@ComponentPreview
@Composable
private fun HotelCardYourOfferPreview() = TuiThemePreview {
    HotelCardYourOffer(
        uiModel = HotelCardYourOfferUiModel(
            fullPrice = "",
            oldFullPrice = "",
            pricePerPerson = "",
            oldPricePerPerson = "",
            isInsuranceVisible = false,
            insurance = HotelCardYourOfferUiModel.HotelCardInsuranceUiModel(
                label = "",
                oldPrice = "",
                price = "",
                code = "",
            ),
            loadingStateButtonText = "",
            loadingStateSubheading = "",
            loadingStateButtonAction = null,
            isLoadingStateVisible = true,
            isLoading = false,
        ),
    )
}
