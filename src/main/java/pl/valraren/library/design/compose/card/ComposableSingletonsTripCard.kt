/*
 * Supplies composable lambdas for a sample TripCard layout: three empty slot lambdas and lambda4,
 * which renders three TripCard calls in a padded column with spacers between them. The first and
 * third calls pass empty lambdas in the second argument position where the second call passes a
 * heading icon. The first call also passes one in the sixth position. The two painters are loaded
 * once per composition before the Column and are shared by the icon lambdas of the second and
 * third cards.
 */
package pl.valraren.library.design.compose.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.R

object ComposableSingletonsTripCardKt {
    // Empty icon slots for the sample cards below.
    internal val lambda1: @Composable () -> Unit = {
    }

    internal val lambda2: @Composable () -> Unit = {
    }

    internal val lambda3: @Composable () -> Unit = {
    }

    // Three sample trip cards stacked in a column.
    internal val lambda4: @Composable () -> Unit = {
        val headingIcon = painterResource(R.drawable.ic_plane_take_off_right)
        val subheadingIcon = painterResource(R.drawable.ic_calendar)
        Column(modifier = Modifier.padding(16.dp)) {
            // Arguments are positional, so their order must match TripCard's parameter list. Only
            // this call passes a twelfth argument, true; the other two calls leave it at its
            // default.
            TripCard(
                "",
                lambda1,
                "",
                "",
                "",
                lambda2,
                "",
                false,
                Modifier,
                { },
                null,
                true,
            )
            // Gives a fixed 16.dp gap, since the Column adds no spacing of its own.
            Spacer(Modifier.height(16.dp))
            // Only this call fills every text argument and passes true as the eighth argument.
            // Both icon lambdas reuse the painters loaded above the Column.
            TripCard(
                "Heading",
                { Icon(headingIcon, null) },
                "Helper text",
                "Subheading",
                "Helper text",
                { Icon(subheadingIcon, null) },
                "Price",
                true,
                Modifier,
                { },
                null,
            )
            Spacer(Modifier.height(16.dp))
            // Leaves the first and third text arguments empty and passes lambda3 in the icon
            // position, while filling the later text, the subheading icon and the price.
            TripCard(
                "",
                lambda3,
                "",
                "Subheading",
                "Helper text",
                { Icon(subheadingIcon, null) },
                "Price",
                false,
                Modifier,
                { },
                null,
            )
        }
    }
}
