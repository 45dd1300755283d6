/*
 * Renders a checkout price summary inside a bottom sheet. It switches, with an animation, between
 * a compact price-and-button bar and a full view. The full view has a collapsing top bar, an
 * itemised price list, a total section and a pinned price-and-button row. Everything is read from
 * one SummaryUiModel, while the caller's isCollapsed flag alone picks the view. User actions leave
 * through the click callbacks or as CheckoutIntent values sent to intent, and a dialog carried by
 * the model is drawn in either view.
 */
package pl.valraren.feature.checkout.main.design

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.valraren.core.localization.R
import pl.valraren.feature.checkout.main.CheckoutDialogType
import pl.valraren.feature.checkout.main.CheckoutIntent
import pl.valraren.feature.checkout.main.model.SummaryUiModel
import pl.valraren.library.design.R as DesignR
import pl.valraren.library.design.compose.animation.SkeletonAnimationState
import pl.valraren.library.design.compose.appbar.TuiMediumTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.buttoncombination.PriceButtonCombination
import pl.valraren.library.design.compose.dialog.TuiBasicDialogWithButtons
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.item.PriceItem
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.ScreenState
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * intent defaults to a no-op, so without it the tooltip, retry and dialog presses go nowhere. In
 * both views the continue button is disabled while priceLoadingState reports loading.
 */
@Composable
fun SummaryBottomSheetContent(
    summaryUiModel: SummaryUiModel,
    isCollapsed: Boolean,
    priceLoadingState: SkeletonAnimationState,
    onContinueButtonClick: () -> Unit,
    onBackButtonClick: () -> Unit,
    intent: (CheckoutIntent) -> Unit = {},
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Created here, outside AnimatedContent, and passed to ExpandedContent, where both the top
        // bar and the list's nested scroll use it.
        val appBarScrollBehavior = TuiTopAppBarDefaults.exitUntilCollapsedScrollBehavior()
        // The lambda parameter receives the isCollapsed value, so true selects CollapsedContent
        // and false selects ExpandedContent.
        AnimatedContent(targetState = isCollapsed, label = "") { targetExpanded ->
            if (targetExpanded) {
                // Gets summaryUiModel.price as its totalPrice argument, the same value the
                // expanded view's bottom row shows; the model's totalPrice appears only in the
                // expanded list.
                CollapsedContent(
                    priceHeading = summaryUiModel.priceHeading,
                    totalPrice = summaryUiModel.price,
                    priceErrorMessage = summaryUiModel.priceErrorMessage,
                    continueButtonLabel = summaryUiModel.continueButtonLabel,
                    priceLoadingState = priceLoadingState,
                    onContinueButtonClick = onContinueButtonClick,
                )
            } else {
                ExpandedContent(
                    scrollBehavior = appBarScrollBehavior,
                    summaryUiModel = summaryUiModel,
                    priceLoadingState = priceLoadingState,
                    onBackButtonClick = onBackButtonClick,
                    onContinueButtonClick = onContinueButtonClick,
                    intent = intent,
                )
            }
            // Drawn inside the animated content after whichever view is chosen, so the dialog
            // shows in both views for as long as the model's dialog is non-null.
            summaryUiModel.dialog?.let {
                SummaryBottomSheetDialog(
                    dialogParams = it,
                    intent = intent,
                )
            }
        }
    }
}

@Composable
private fun ExpandedContent(
    scrollBehavior: TuiTopAppBarScrollBehavior,
    summaryUiModel: SummaryUiModel,
    priceLoadingState: SkeletonAnimationState,
    onBackButtonClick: () -> Unit,
    onContinueButtonClick: () -> Unit,
    intent: (CheckoutIntent) -> Unit,
) = Column(modifier = Modifier.fillMaxSize()) {
    BottomSheetColumnTopBar(
        behavior = scrollBehavior,
        onBackButtonClick = onBackButtonClick,
    )
    // When true, a ScreenState replaces the list and the bottom row; its filled button sends
    // RefreshPriceSummaryPressed, so a retry goes through the intent handler.
    if (summaryUiModel.isScreenStateVisible) {
        ScreenState(
            model = summaryUiModel.screenStateUiModel,
            onFilledButtonClick = { intent(CheckoutIntent.RefreshPriceSummaryPressed) },
        )
    } else {
        SummaryBottomSheetColumnContent(
            priceHeading = summaryUiModel.priceHeading,
            price = summaryUiModel.price,
            priceErrorMessage = summaryUiModel.priceErrorMessage,
            totalPrice = summaryUiModel.totalPrice,
            continueButtonLabel = summaryUiModel.continueButtonLabel,
            summaryItems = summaryUiModel.orderedItems,
            priceLoadingState = priceLoadingState,
            advancePaymentItem = summaryUiModel.advancePaymentModel,
            scrollBehavior = scrollBehavior,
            onContinueButtonClick = onContinueButtonClick,
            intent = intent,
        )
    }
}

/**
 * The whole compact view is one PriceButtonCombination with no back button, and its button is
 * enabled only when the price is not loading.
 */
@Composable
private fun CollapsedContent(
    priceHeading: String,
    totalPrice: String,
    priceErrorMessage: String,
    continueButtonLabel: String,
    priceLoadingState: SkeletonAnimationState,
    onContinueButtonClick: () -> Unit,
) = PriceButtonCombination(
    priceHeading = priceHeading,
    price = totalPrice,
    priceErrorMessage = priceErrorMessage,
    buttonLabel = continueButtonLabel,
    priceLoadingState = priceLoadingState,
    buttonEnabled = !priceLoadingState.isLoading,
    onButtonClick = onContinueButtonClick,
)

/**
 * The bar has an empty title. Its only action is the navigation button, a down arrow that calls
 * onBackButtonClick.
 */
@Composable
private fun BottomSheetColumnTopBar(
    behavior: TuiTopAppBarScrollBehavior,
    onBackButtonClick: () -> Unit,
) {
    // The bar collapses as the list scrolls because the same behavior's nestedScrollConnection is
    // attached to the LazyColumn below.
    TuiMediumTopAppBar(
        title = {},
        navigationIcon = {
            IconButton(
                onClick = onBackButtonClick,
                content = { Icon(painterResource(DesignR.drawable.ic_arrow_short_down_2_5), contentDescription = null) },
            )
        },
        scrollBehavior = behavior,
    )
}

@Composable
private fun SummaryBottomSheetColumnContent(
    priceHeading: String,
    price: String,
    priceErrorMessage: String,
    totalPrice: String,
    continueButtonLabel: String,
    summaryItems: List<SummaryUiModel.SummaryItem>,
    priceLoadingState: SkeletonAnimationState,
    advancePaymentItem: SummaryUiModel.SummaryItem? = null,
    scrollBehavior: TuiTopAppBarScrollBehavior,
    onContinueButtonClick: () -> Unit,
    intent: (CheckoutIntent) -> Unit,
) {
    // The list takes weight(1f), the height left after the divider and button row, so the continue
    // row stays pinned at the bottom while only the items scroll.
    Column(
        content = {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 16.dp, vertical = 10.dp)
                    .nestedScroll(scrollBehavior.nestedScrollConnection),
                content = {
                    itemsIndexed(
                        items = summaryItems,
                        itemContent = { index, item ->
                            PriceItem(
                                modifier = Modifier
                                    .padding(
                                        vertical = 10.dp,
                                        horizontal = 0.dp,
                                    ),
                                subheading = item.name,
                                price = item.price,
                                oldPrice = item.oldPrice,
                                priceTextStyle = TuiTheme.typography.body.body1SemiBold,
                                onTooltipClick = if (item.tooltipActionType != null) {
                                    {
                                        // Built only when the item has a tooltipActionType, and
                                        // the press sends that type inside
                                        // SummaryItemTooltipPressed.
                                        intent(
                                            CheckoutIntent.SummaryItemTooltipPressed(
                                                item.tooltipActionType,
                                            ),
                                        )
                                    }
                                } else {
                                    // Items without a tooltipActionType give PriceItem no tooltip
                                    // handler.
                                    null
                                },
                            )
                            if (index != summaryItems.lastIndex) {
                                // Dividers go only between items: three items give two dividers
                                // and one item gives none. An empty list adds no rows here, but
                                // the total section is still added after it.
                                TuiHorizontalDivider()
                            }
                        },
                    )
                    totalPriceSection(
                        scope = this,
                        price = totalPrice,
                        advancePaymentItem = advancePaymentItem,
                    )
                },
            )
            TuiHorizontalDivider()
            PriceButtonCombination(
                priceHeading = priceHeading,
                price = price,
                priceErrorMessage = priceErrorMessage,
                buttonLabel = continueButtonLabel,
                priceLoadingState = priceLoadingState,
                buttonEnabled = !priceLoadingState.isLoading,
                onButtonClick = onContinueButtonClick,
            )
        },
    )
}

/**
 * Not composable: it only adds items to the LazyColumn builder, which passes itself as scope. With
 * an advance payment the order is divider, advance row with its own divider, then the total.
 * Without one it is divider, then total.
 */
private fun totalPriceSection(scope: LazyListScope, price: String, advancePaymentItem: SummaryUiModel.SummaryItem? = null) {
    scope.item(
        content = { TuiHorizontalDivider() },
    )
    if (advancePaymentItem != null) {
        advancePaymentPriceSection(scope, advancePaymentItem)
    }
    // The label comes from localization, and the price is the model's totalPrice in the same h3
    // style as the advance payment row.
    scope.item {
        PriceItem(
            modifier = Modifier.padding(vertical = 10.dp, horizontal = 0.dp),
            subheading = stringResource(R.string.paymentProcess_priceSummary_priceItem_totalPrice_label),
            price = price,
            priceTextStyle = TuiTheme.typography.heading.h3SemiBold,
        )
    }
}

/**
 * Adds one lazy item that holds both the row and its trailing divider, so they scroll as one unit
 * and the divider sits before the total row.
 */
private fun advancePaymentPriceSection(scope: LazyListScope, advancePaymentItem: SummaryUiModel.SummaryItem) {
    scope.item {
        PriceItem(
            modifier = Modifier.padding(vertical = 10.dp, horizontal = 0.dp),
            subheading = advancePaymentItem.name,
            price = advancePaymentItem.price,
            priceTextStyle = TuiTheme.typography.heading.h3SemiBold,
        )
        TuiHorizontalDivider()
    }
}

/**
 * Maps the model's dialog type to UI; only GuaranteedFundDialog draws anything.
 */
@Composable
private fun SummaryBottomSheetDialog(dialogParams: CheckoutDialogType, intent: (CheckoutIntent) -> Unit) {
    when (dialogParams) {
        is CheckoutDialogType.GuaranteedFundDialog -> GuaranteedFundDialog(
            title = dialogParams.title,
            description = dialogParams.description,
            intent = intent,
        )

        // These two types draw nothing in this sheet.
        CheckoutDialogType.UpsellValidationErrorDialog, CheckoutDialogType.SessionExpiredDialog -> Unit
    }
}

/**
 * Confirm sends GuaranteedFundDialogConfirmPressed and dismiss sends DialogDismissPressed; with a
 * null intent both do nothing. The dialog has no visibility state of its own.
 */
@Composable
private fun GuaranteedFundDialog(
    title: String,
    description: String,
    intent: ((CheckoutIntent) -> Unit)?,
) = TuiBasicDialogWithButtons(
    title = title,
    message = description,
    confirmButtonText = stringResource(
        R.string.paymentProcess_priceSummary_alertCtaButton_guaranteeFundConfirm_label,
    ),
    dismissButtonText = stringResource(
        R.string.paymentProcess_priceSummary_alertCtaButton_guaranteeFundDismiss_label,
    ),
    onConfirmationButtonClicked = { intent?.invoke(CheckoutIntent.GuaranteedFundDialogConfirmPressed) },
    onDismiss = { intent?.invoke(CheckoutIntent.DialogDismissPressed) },
)

/**
 * The theme wrapper has an empty body, so the preview shows no part of the sheet.
 */
@ScreenPreview
@Composable
private fun SummaryBottomSheetPreview() = TuiThemePreview {}
