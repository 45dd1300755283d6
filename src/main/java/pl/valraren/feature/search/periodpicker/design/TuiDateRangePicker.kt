/*
 * Renders a scrollable date range calendar: a header with the formatted start and end dates, a
 * fixed row of weekday labels, and a lazy list with one item per month across a year range.
 * TuiDateRangePicker builds a calendar model from the first configuration locale, scrolls the list
 * to the displayed month, and passes the selection and click callback down through
 * VerticalMonthsList to each month item. Month lays out a 6×7 grid of Day cells and, when range
 * info is present, paints the range band behind them with drawRangeBackground. No selection state
 * is kept here: a click only reports the day's UTC millis, and the caller must pass back new start
 * and end values before the grid or header changes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package pl.valraren.feature.search.periodpicker.design

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import pl.valraren.core.localization.R
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.divider.TuiVerticalDivider
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiColors
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Shows a "from" and a "to" column split by a vertical divider, each formatting its millis as
 * dd.MM.yyyy with the model's locale. When endDateHeaderEnabled is false the end date is dropped
 * even if endDateMillis is set, so the "to" column falls back to the placeholder text.
 */
@Composable
private fun DateRangeHeader(
    startDateMillis: Long? = null,
    endDateMillis: Long? = null,
    endDateHeaderEnabled: Boolean,
    calendarModel: CalendarModelImpl,
) {
    // The intrinsic minimum height bounds the row by its tallest column, so the divider between
    // the columns has a finite height to fill instead of an unbounded one.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        DateRangeHeaderItem(
            modifier = Modifier.weight(1f),
            label = stringResource(R.string.search_periodPicker_dateRangePickerHeader_from_label),
            date = startDateMillis?.let { calendarModel.formatWithPattern(it, "dd.MM.yyyy", calendarModel.locale) },
        )
        TuiVerticalDivider()
        // The end date is formatted first and then discarded by takeIf when the flag is off; a
        // null endDateMillis skips formatting entirely.
        DateRangeHeaderItem(
            modifier = Modifier.weight(1f),
            label = stringResource(R.string.search_periodPicker_dateRangePickerHeader_to_label),
            date = endDateMillis
                ?.let { calendarModel.formatWithPattern(it, "dd.MM.yyyy", calendarModel.locale) }
                ?.takeIf { endDateHeaderEnabled },
        )
    }
}

/**
 * Stacks a gray label over a date line; a null date shows a localized placeholder in a lighter
 * gray, while a present date uses deepBlue3 so set and unset values look different.
 */
@Composable
private fun DateRangeHeaderItem(
    label: String,
    modifier: Modifier = Modifier,
    date: String? = null,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = label,
            color = TuiTheme.colors.grayscale5,
            style = TuiTheme.typography.body.body2Regular,
        )
        Spacer(modifier = Modifier.height(3.dp))
        Text(
            text = date ?: stringResource(R.string.search_periodPicker_dateRangePickerHeader_date_placeholder),
            color = if (date != null) {
                TuiTheme.colors.deepBlue3
            } else {
                TuiTheme.colors.grayscale4
            },
            style = TuiTheme.typography.body.body2SemiBold,
        )
    }
}

/**
 * Represents a date selection.
 *
 * A date can be selected, enabled (can be selected but isn't), etc.
 *
 * @param onClick the lambda that will be invoked when the date is clicked
 * @param animateChecked whether to animate the container's background selection status
 * @param enabled whether the date is enabled for selection
 * @param today whether the date is today
 * @param inRange whether the date is in a selected range of dates
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun Day(
    modifier: Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    animateChecked: Boolean,
    enabled: Boolean,
    today: Boolean,
    inRange: Boolean,
    content: @Composable () -> Unit,
) {
    // mergeDescendants folds the cell's child semantics into this node, so accessibility services
    // treat the whole circle as one selectable element.
    val selectableModifier = modifier.semantics(mergeDescendants = true) {}
    // Surface handles the click and selection state; when enabled is false onClick is not
    // delivered. Today gets a 1 dp outline only while unselected, because a selected day already
    // has a filled circle.
    Surface(
        selected = selected,
        onClick = onClick,
        modifier = selectableModifier,
        enabled = enabled,
        shape = CircleShape,
        color = dayContainerColor(selected, animateChecked).value,
        contentColor = dayContentColor(today, selected, inRange, enabled).value,
        border = if (today && !selected) BorderStroke(1.dp, TuiTheme.colors.deepBlue3) else null,
    ) {
        // The 40 dp circle matches the 40 dp band height in drawRangeBackground, so the range band
        // lines up with the day circles.
        Box(
            modifier = Modifier.requiredSize(40.dp, 40.dp),
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
    }
}

/** Represents a month in the given year. Contains the provided date selection for that month. */
@Composable
internal fun Month(
    month: CalendarMonth,
    onDateSelectionChange: (Long) -> Unit,
    todayMillis: Long,
    startDateMillis: Long?,
    endDateMillis: Long?,
    rangeSelectionInfo: SelectedRangeInfo?,
    selectableDates: SelectableDates,
) {
    val colors = TuiTheme.colors
    val rangeSelectionBackgroundColor = colors.deepBlue2
    // drawWithContent paints the range band before drawContent, so the band sits behind the day
    // circles; without range info the plain Modifier draws nothing extra.
    val rangeSelectionModifier =
        if (rangeSelectionInfo != null) {
            Modifier.drawWithContent {
                drawRangeBackground(rangeSelectionInfo, rangeSelectionBackgroundColor)
                drawContent()
            }
        } else {
            Modifier
        }
    // The height is always six cells, whatever the month's week count, so every month item has the
    // same height and the six rows below always fit.
    Column(
        modifier =
            Modifier
                .requiredHeight(TuiDateRangePickerDefaults.recommendedSizeForAccessibility * 6)
                .then(rangeSelectionModifier),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start,
    ) {
        // dayCounter runs over all 42 cells, 0 to 41. With daysFromStartOfWeekToFirstOfMonth = 3
        // and numberOfDays = 30, counters 0–2 are empty spacers, 3–32 show days 1–30, and 33–41
        // are empty again.
        var dayCounter = 0
        repeat(6) { weekCounter ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                repeat(7) {
                    if (dayCounter < month.daysFromStartOfWeekToFirstOfMonth ||
                        dayCounter >= month.daysFromStartOfWeekToFirstOfMonth + month.numberOfDays
                    ) {
                        // rendering an empty day
                        Spacer(
                            modifier = Modifier.requiredSize(
                                TuiDateRangePickerDefaults.recommendedSizeForAccessibility,
                                TuiDateRangePickerDefaults.recommendedSizeForAccessibility,
                            ),
                        )
                    } else {
                        // Turns the cell counter into a 1-based day: counter 3 with an offset of 3
                        // gives day 1. The day's millis add whole days of 86,400,000 ms to the
                        // month start, so day 5 is start + 4 days. Today and the endpoints match
                        // only by exact equality, so they must be given on this same day-start
                        // grid.
                        val dayNumber = dayCounter - month.daysFromStartOfWeekToFirstOfMonth + 1
                        val calendarDay = month.startUtcTimeMillis + ((dayNumber - 1) * 86400000L)
                        val today = calendarDay == todayMillis
                        val startDate = startDateMillis == calendarDay
                        val endDate = endDateMillis == calendarDay

                        // A missing start becomes Long.MAX_VALUE and a missing end Long.MIN_VALUE,
                        // which makes the range empty until both are set; both endpoints count as
                        // in range. The value is recomputed only when rangeSelectionInfo or the
                        // cell's day changes.
                        val inRange =
                            if (rangeSelectionInfo != null) {
                                remember(rangeSelectionInfo, calendarDay) {
                                    mutableStateOf(
                                        calendarDay in
                                            (startDateMillis ?: Long.MAX_VALUE)..(endDateMillis ?: Long.MIN_VALUE),
                                    )
                                }.value
                            } else {
                                false
                            }
                        // Keyed on calendarDay and selectableDates, so the result stays cached
                        // while the same day and rule are shown in this slot.
                        val dayEnabled =
                            remember(calendarDay, selectableDates) {
                                // The year check runs first and && stops early, so
                                // isSelectableDate is not asked about days in a year that is not
                                // selectable.
                                selectableDates.isSelectableYear(month.year) &&
                                    selectableDates.isSelectableDate(calendarDay)
                            }
                        // Both endpoints are drawn as selected, but only the start date animates
                        // its fill; the end date's fill changes at once.
                        Day(
                            modifier = Modifier,
                            selected = startDate || endDate,
                            onClick = { onDateSelectionChange(calendarDay) },
                            enabled = dayEnabled,
                            today = today,
                            animateChecked = startDate,
                            inRange = inRange,
                        ) {
                            // The number's own semantics are cleared, so it is not read out
                            // separately from the merged Day node.
                            Text(
                                modifier = Modifier.clearAndSetSemantics {},
                                text = "$dayNumber",
                                textAlign = TextAlign.Center,
                                style = TuiTheme.typography.body.body2SemiBold,
                            )
                        }
                    }
                    // The counter also advances on empty cells, which keeps the offset comparison
                    // above aligned with the grid position.
                    dayCounter++
                }
            }
        }
    }
}

/**
 * Date range picker showing a header with the selected dates, the week day labels and a vertical,
 * scrollable list of months.
 *
 * @param startDateMillis the selected start date in UTC milliseconds, if any
 * @param endDateMillis the selected end date in UTC milliseconds, if any
 * @param selectableDates decides which years and dates can be selected
 * @param onDateSelectionChange invoked with the UTC milliseconds of a clicked date
 * @param modifier the [Modifier] to be applied to this date range picker
 * @param endDateHeaderEnabled whether the end date is shown in the header
 * @param displayedMonthMillis a date in the month that is scrolled to initially
 * @param yearRange yearRange for month items
 */
@Composable
fun TuiDateRangePicker(
    startDateMillis: Long?,
    endDateMillis: Long?,
    selectableDates: SelectableDates,
    onDateSelectionChange: (Long) -> Unit,
    modifier: Modifier = Modifier,
    endDateHeaderEnabled: Boolean = false,
    displayedMonthMillis: Long? = startDateMillis,
    yearRange: IntRange? = TuiDateRangePickerDefaults.defaultYearRange,
) {

    // The first configuration locale drives formatting, weekday names and first day of week; the
    // model is rebuilt only when that locale changes.
    val configuration = LocalConfiguration.current
    val locale = configuration.locales.get(0)
    val calendarModel = remember(locale) { CalendarModelImpl(locale) }
    // A null yearRange from the caller falls back to the default range; the local name shadows the
    // parameter for the rest of the body.
    val yearRange = yearRange ?: TuiDateRangePickerDefaults.defaultYearRange
    Column(
        modifier = modifier
            .padding(top = 16.dp, start = 16.dp, end = 16.dp)
            .background(TuiTheme.colors.grayscale2, shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Falls back to the current date when no displayed month is given.
        val currentMonth = calendarModel.getMonth(displayedMonthMillis ?: calendarModel.today.utcTimeMillis)
        // The initial index is used only when the list state is first created; later changes to
        // displayedMonthMillis do not scroll the list.
        val lazyListState = rememberLazyListState(initialFirstVisibleItemIndex = currentMonth.indexIn(yearRange))
        DateRangeHeader(
            startDateMillis = startDateMillis,
            endDateMillis = endDateMillis,
            endDateHeaderEnabled = endDateHeaderEnabled,
            calendarModel = calendarModel,
        )
        // The weekday row and divider sit outside the lazy list, so they stay in place while
        // months scroll beneath them.
        Column {
            WeekDays(calendarModel)
            TuiHorizontalDivider()
            VerticalMonthsList(
                lazyListState,
                startDateMillis,
                endDateMillis,
                calendarModel,
                yearRange,
                onDateSelectionChange,
                selectableDates,
            )
        }
    }
}

/** A vertical list composable that is used to display and scroll through months in the year range. */
@Composable
private fun VerticalMonthsList(
    state: LazyListState,
    startDateMillis: Long?,
    endDateMillis: Long?,
    calendarModel: CalendarModel,
    yearRange: IntRange,
    onDateSelectionChange: (Long) -> Unit,
    selectableDates: SelectableDates,
) {
    // Today is read on every composition and passed as millis to each month item to mark the
    // current day.
    val today = calendarModel.today
    // This is January of the range's first year, the base month the item indices are counted from,
    // not the current month; it is recomputed only when yearRange changes.
    val currentMonth = remember(yearRange) { calendarModel.getMonth(yearRange.first, 1) }
    LazyColumn(
        modifier = Modifier.semantics {},
        state = state,
    ) {
        // Each item gets its index, 0 up to count - 1, together with the base month and the shared
        // selection values.
        items(count = numberOfMonthsInRange(yearRange)) {
            TuiMonthItem(
                it,
                calendarModel,
                currentMonth,
                startDateMillis,
                endDateMillis,
                onDateSelectionChange,
                today.utcTimeMillis,
                selectableDates,
            )
        }
    }
}

/**
 * Renders a row with week day labels.
 *
 * @param calendarModel provides the first day of the week and the weekday names as pairs of
 * full and short forms
 */
@Composable
private fun WeekDays(
    calendarModel: CalendarModel
) {
    // The model's first day of week is turned into a zero-based index into weekdayNames. With
    // seven names and an index of 1, the first loop adds names 1 to 6 and the second adds name 0,
    // rotating the list to start on the locale's first day.
    val firstDayOfWeek: Int = calendarModel.firstDayOfWeek - 1
    val weekdayNames: List<Pair<String, String>> = calendarModel.weekdayNames
    val daysOfWeek =
        mutableListOf<Pair<String, String>>().apply {
                repeat(weekdayNames.size - firstDayOfWeek) { index ->
                    add(weekdayNames[index + firstDayOfWeek])
                }
                repeat(firstDayOfWeek) { index -> add(weekdayNames[index]) }
            }
    Row(
        modifier =
            Modifier
                .defaultMinSize(minHeight = TuiDateRangePickerDefaults.recommendedSizeForAccessibility)
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each label uses the same cell size and SpaceEvenly arrangement as the day rows in Month,
        // so the labels line up above the day columns.
        daysOfWeek.forEach {
            Box(
                modifier = Modifier
                    .clearAndSetSemantics {
                        // Screen readers get the full weekday name while the visible text is the
                        // short form in upper case.
                        contentDescription = it.first
                    }
                    .size(
                        TuiDateRangePickerDefaults.recommendedSizeForAccessibility,
                        TuiDateRangePickerDefaults.recommendedSizeForAccessibility,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    modifier = Modifier.wrapContentSize(),
                    text = it.second.uppercase(),
                    color = TuiTheme.colors.grayscale5,
                    style = TuiTheme.typography.body.body2Regular,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * A selected day gets a deepBlue4 fill and any other day a transparent one. With animateChecked
 * the change fades over 100 ms; otherwise rememberUpdatedState returns the target right away.
 */
@Composable
private fun dayContainerColor(selected: Boolean, animateChecked: Boolean): State<Color> {
    val transitionSpec = tween<Color>(durationMillis = 100)
    val targetValue = when {
        selected -> TuiTheme.colors.deepBlue4
        else -> Color.Transparent
    }
    return if (animateChecked) {
        animateColorAsState(targetValue = targetValue, animationSpec = transitionSpec, label = "")
    } else {
        rememberUpdatedState(targetValue)
    }
}

/** Content color of a day, depending on its selection, range and enabled state. */
@Composable
private fun dayContentColor(
    today: Boolean,
    selected: Boolean,
    inRange: Boolean,
    enabled: Boolean,
): State<Color> {
    // Branches are checked in order, so selection wins over range, range over today, and enabled
    // state only picks the shade. For a disabled, selected day that is also today the result is
    // grayscale3, never the today blue. Since Month counts endpoints as in range, endpoints always
    // hit the selected branches first.
    val targetColor =
        when {
            selected && enabled -> TuiColors.Constant.white
            selected && !enabled -> TuiTheme.colors.grayscale3
            inRange && enabled -> TuiColors.Constant.white
            inRange && !enabled -> TuiTheme.colors.grayscale3.copy(alpha = 0.5f)
            today && !enabled -> TuiTheme.colors.grayscale3
            today -> TuiTheme.colors.deepBlue3
            enabled -> TuiTheme.colors.deepBlue3
            else -> TuiTheme.colors.grayscale3
        }

    // Days in range switch color instantly so they change together with the band; all other days
    // fade over 100 ms.
    return if (inRange) {
        rememberUpdatedState(targetColor)
    } else {
        animateColorAsState(targetValue = targetColor, animationSpec = tween(100), label = "")
    }
}

/** Converts a range of years into a number of months */
private fun numberOfMonthsInRange(yearRange: IntRange): Int {
    // Every year adds twelve items, so a range of three years yields 36 months; the range is
    // inclusive at both ends.
    return (yearRange.last - yearRange.first + 1) * 12
}

/**
 * Paints the range band on the 6×7 grid from the given start and end cells. Cells are
 * recommendedSizeForAccessibility squares; the band is 40 dp tall and centered in its row by
 * centerY. Leftover width is split into seven shares and half a share is added on the left. For
 * width 350 px and 42 px cells: (350 - 294) / 7 = 8, so each column steps 50 px with a 4 px shift.
 */
private fun ContentDrawScope.drawRangeBackground(
    selectedRangeInfo: SelectedRangeInfo,
    highlightColor: Color,
) {
    val cellWidth = TuiDateRangePickerDefaults.recommendedSizeForAccessibility.toPx()
    val cellHeight = TuiDateRangePickerDefaults.recommendedSizeForAccessibility.toPx()
    val selectionHeight = 40.dp.toPx()
    val centerY = (cellHeight - selectionHeight) / 2
    // There are always 7 columns in our calendar.
    val horizontalSpaceBetweenDays = (size.width - 7 * cellWidth) / 7
    val cellWidthWithSpacing = cellWidth + horizontalSpaceBetweenDays
    // Half of the space between the cells, used to center the range within the columns.
    val leftAdjustmentForCentering = horizontalSpaceBetweenDays / 2

    // Move the start to the center / edge depending on if it's the starting date or not.
    val startXAdjustment = if (selectedRangeInfo.firstIsSelectionStart) {
        cellWidth / 2f
    } else {
        0f
    }

    // Starting on the selection start, the band begins at the cell's midpoint so it runs out from
    // the circle's center; otherwise it starts at the cell's left edge. Column 2 with the numbers
    // above gives 50 × 2 + 21 + 4 = 125 px.
    val rangeStartX = (
        cellWidthWithSpacing * selectedRangeInfo.gridStartCoordinates.x +
            startXAdjustment +
            leftAdjustmentForCentering
        )
    // Y coordinates are not mirrored for RTL; only X values are flipped below.
    val rangeStartY = cellHeight * selectedRangeInfo.gridStartCoordinates.y + centerY
    // The adjustment accounts for the midpoint
    val rangeEndX = (cellWidthWithSpacing * selectedRangeInfo.gridEndCoordinates.x) +
        (if (selectedRangeInfo.lastIsSelectionEnd) cellWidth / 2 else cellWidth) +
        leftAdjustmentForCentering
    // The end X stops at the cell's midpoint when the row ends on the selection end, otherwise at
    // the cell's right edge, so the band meets the end circle from the center.
    val rangeEndY = cellHeight * selectedRangeInfo.gridEndCoordinates.y + centerY
    // An adjustment for RTL mode / Drawing from the right.
    val isRtl = layoutDirection == LayoutDirection.Rtl
    // If RTL is specified, update the X values and invert the values on the X axis.
    val rX = if (isRtl) {
        (size.width - rangeStartX) to (size.width - rangeEndX)
    } else {
        rangeStartX to rangeEndX
    }

    // The first segment runs from the start X to the end X when both are on one row. Otherwise it
    // runs to the row's trailing edge: its width is size.width minus the start X in LTR, or minus
    // the mirrored start X in RTL.
    drawRect(
        highlightColor,
        topLeft = Offset(rX.first, rangeStartY),
        size =
            Size(
                if (selectedRangeInfo.gridStartCoordinates.y == selectedRangeInfo.gridEndCoordinates.y) {
                    rX.second - rX.first
                } else {
                    if (isRtl) -rX.first else size.width - rX.first
                },
                selectionHeight,
            ),
    )

    // Only for ranges over several rows: full-width bands fill every row strictly between start
    // and end, so start row 1 and end row 4 give two middle bands, at rows 2 and 3.
    if (selectedRangeInfo.gridStartCoordinates.y != selectedRangeInfo.gridEndCoordinates.y) {
        // Draw rows in between
        repeat(
            selectedRangeInfo.gridEndCoordinates.y - selectedRangeInfo.gridStartCoordinates.y -
                1,
        ) {
            drawRect(
                highlightColor,
                topLeft = Offset(
                    0f,
                    rangeStartY + (cellHeight * (it + 1)),
                ),
                size =
                    Size(
                        size.width,
                        selectionHeight,
                    ),
            )
        }
        // The last segment starts at the leading edge (0 in LTR, full width in RTL) and stops at
        // the end X. In RTL its width is the mirrored end X minus the full width, which measures
        // back toward that X from the right edge.
        drawRect(
            highlightColor,
            topLeft =
                Offset(
                    if (layoutDirection == LayoutDirection.Ltr) {
                        0f
                    } else {
                        size.width
                    },
                    rangeEndY,
                ),
            size =
                Size(
                    if (isRtl) rX.second - size.width else rX.second,
                    selectionHeight,
                ),
        )
    }
}

@ComponentPreview
@Composable
private fun TuiDateRangePickerPreview() {
    TuiThemePreview {
    }
}
