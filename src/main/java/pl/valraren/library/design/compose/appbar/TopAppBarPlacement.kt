/*
 * Positions the already measured navigation icon, title, action icons and content inside one
 * placement scope, so it can be passed wherever a placement lambda is expected. The icons are
 * centred vertically in a bar of topBarHeight: the navigation icon sits at the start edge and the
 * action icons at the end edge. The title's position comes from the two arrangements, and the
 * content goes directly under the bar. Because each call uses placeRelative, x positions are
 * mirrored in right-to-left layouts.
 */
package pl.valraren.library.design.compose.appbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

internal class TopAppBarPlacement(
    private val navigationIconPlaceable: Placeable,
    private val topBarHeight: Int,
    private val titlePlaceable: Placeable,
    private val titleHorizontalArrangement: Arrangement.Horizontal,
    private val constraints: Constraints,
    private val actionIconsPlaceable: Placeable,
    private val measureScope: MeasureScope,
    private val titleVerticalArrangement: Arrangement.Vertical,
    private val titleBottomPadding: Int,
    private val titleBaseline: Int,
    private val contentPlaceable: Placeable,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(layout: Placeable.PlacementScope) {
        with(layout) {
            navigationIconPlaceable.placeRelative(
                0,
                (topBarHeight - navigationIconPlaceable.height) / 2,
            )

            val titleX =
                when (titleHorizontalArrangement) {
                    // Arrangements are matched by equality, so only these exact objects take their
                    // branches. Example: with maxWidth 400 and a title 100 wide, x = 150.
                    Arrangement.Center -> (constraints.maxWidth - titlePlaceable.width) / 2

                    // The title ends where the action icons begin. For example, 400 − 100 − 96 =
                    // 204 when the actions are 96 wide.
                    Arrangement.End -> constraints.maxWidth - titlePlaceable.width -
                        actionIconsPlaceable.width

                    else -> max(with(measureScope) { TopAppBarTitleInset.roundToPx() }, navigationIconPlaceable.width)
                }

            val titleY =
                when (titleVerticalArrangement) {
                    Arrangement.Center -> (topBarHeight - titlePlaceable.height) / 2
                    // A zero padding puts the title's bottom edge flush with the bar's bottom
                    // edge.
                    Arrangement.Bottom -> if (titleBottomPadding == 0) {
                        topBarHeight - titlePlaceable.height
                    } else {
                        // Keep the title's baseline the requested padding above the bottom edge.
                        val bottomPadding = max(0, titleBottomPadding - titlePlaceable.height + titleBaseline)
                        // Example: with padding 16, title height 40 and baseline 30, bottomPadding
                        // = max(0, 16 − 40 + 30) = 6. So y = topBarHeight − 46, and the baseline
                        // lands at topBarHeight − 16. The max stops a negative padding from
                        // pushing the title below the bar.
                        topBarHeight - titlePlaceable.height - bottomPadding
                    }

                    else -> 0
                }

            titlePlaceable.placeRelative(titleX, titleY)

            actionIconsPlaceable.placeRelative(
                constraints.maxWidth - actionIconsPlaceable.width,
                (topBarHeight - actionIconsPlaceable.height) / 2,
            )

            // The content starts at topBarHeight, directly below the bar's area, at full-width
            // offset 0.
            contentPlaceable.placeRelative(0, topBarHeight)
        }
    }
}
