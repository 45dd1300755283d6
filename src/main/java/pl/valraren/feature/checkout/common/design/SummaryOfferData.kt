/*
 * Shows a checkout offer summary as a stacked list of labelled rows with icons: participants,
 * dates, meal, room, outbound flight, return flight and flight class, always in that order. Each
 * row comes from one text field of the model, and the row helper leaves out any row whose text is
 * blank. The first and last flags for the visible group are worked out from which later fields are
 * blank. Only the two flight rows take a click callback.
 */
package pl.valraren.feature.checkout.common.design

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import pl.valraren.core.localization.R
import pl.valraren.feature.checkout.common.model.SummaryOfferDataUiModel
import pl.valraren.library.design.R as CommonDesign
import pl.valraren.library.design.compose.list.TuiListItem
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview

@Composable
fun SummaryOfferData(
    model: SummaryOfferDataUiModel,
    onDepartureFlightPressed: () -> Unit,
    onReturnFlightPressed: () -> Unit,
) {
    SummaryOfferDataItem(
        helperText = model.participants,
        labelResId = R.string.paymentProcess_userData_listItem_people_label,
        iconResId = CommonDesign.drawable.ic_people,
        isFirst = true,
    )

    SummaryOfferDataItem(
        helperText = model.dates,
        labelResId = R.string.paymentProcess_userData_listItem_calendar_label,
        iconResId = CommonDesign.drawable.ic_calendar,
    )

    SummaryOfferDataItem(
        helperText = model.mealInfo,
        labelResId = R.string.paymentProcess_userData_listItem_food_label,
        iconResId = CommonDesign.drawable.ic_food,
    )

    // The room row ends the group only when all three flight fields are blank, because none of the
    // rows below it will draw; e.g. departure "", return "", class "" gives true.
    SummaryOfferDataItem(
        helperText = model.room,
        labelResId = R.string.paymentProcess_userData_listItem_room_label,
        iconResId = CommonDesign.drawable.ic_room,
        isLast = model.departureData.isBlank() && model.returnData.isBlank() && model.flightClass.isBlank(),
    )

    // The departure row is last only if return and class are both blank; with the preview data
    // both are set, so this is false.
    SummaryOfferDataItem(
        helperText = model.departureData,
        labelResId = R.string.paymentProcess_userData_listItem_departure_label,
        iconResId = CommonDesign.drawable.ic_plane_take_off_right,
        isLast = model.returnData.isBlank() && model.flightClass.isBlank(),
        onClick = onDepartureFlightPressed,
    )

    // The return row's click is forwarded to the caller through onReturnFlightPressed.
    SummaryOfferDataItem(
        helperText = model.returnData,
        labelResId = R.string.paymentProcess_userData_listItem_return_label,
        iconResId = CommonDesign.drawable.ic_plane_take_off_left,
        isLast = model.flightClass.isBlank(),
        onClick = onReturnFlightPressed,
    )

    // Flight class is always marked last; when its text is blank the helper draws nothing, so an
    // earlier row's flag ends the group instead.
    SummaryOfferDataItem(
        helperText = model.flightClass,
        labelResId = R.string.paymentProcess_userData_listItem_flightClass_label,
        iconResId = CommonDesign.drawable.ic_plane_right,
        isLast = true,
    )
}

@Composable
private fun SummaryOfferDataItem(
    helperText: String,
    @StringRes labelResId: Int,
    @DrawableRes iconResId: Int,
    isFirst: Boolean = false,
    isLast: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // A blank string, including whitespace only, skips the whole item, label and icon included,
    // which is why the callers check blanks before setting isLast.
    if (helperText.isNotBlank()) {
        TuiListItem(
            label = stringResource(labelResId),
            helperText = helperText,
            isFirst = isFirst,
            isLast = isLast,
            iconStart = {
                @Suppress("Deprecation")
                Icon(painter = painterResource(iconResId), contentDescription = null)
            },
            onClick = onClick,
        )
    }
}

/**
 * The seven strings match the model's fields by position, and since none is blank, the preview
 * shows all seven rows.
 */
@ComponentPreview
@Composable
private fun ComponentPreview() {
    TuiThemePreview {
        SummaryOfferData(
            SummaryOfferDataUiModel(
                "Rodzice 40l., Dziecko 6l., Dziecko 3 l.",
                "22.12.2021 – 26.12.2021 (5 dni)",
                "M01 Cały pobyt",
                "Pok. 2-osobowy dwuosobowy",
                "CAT - WAW wt., 11.10, 16:00",
                "WAW - CAT sb., 26.11, 11:00",
                "Economy Class",
            ),
            onDepartureFlightPressed = {},
            onReturnFlightPressed = {},
        )
    }
}
