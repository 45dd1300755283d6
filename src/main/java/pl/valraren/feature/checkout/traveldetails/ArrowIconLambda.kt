/*
 * Holds an arrow icon composable whose null content description marks it as decorative for
 * accessibility services.
 */
package pl.valraren.feature.checkout.traveldetails

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.valraren.library.design.R as DesignR

internal val ArrowIconLambda = @Composable {
    Icon(
        painter = painterResource(DesignR.drawable.ic_arrow_left_1_5),
        contentDescription = null
    )
}
