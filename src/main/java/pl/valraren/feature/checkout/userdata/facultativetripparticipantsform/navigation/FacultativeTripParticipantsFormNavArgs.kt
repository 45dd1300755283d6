/*
 * Holds the form screen's single argument, a trip item index; @Keep stops code shrinking from
 * removing or renaming it.
 */
package pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.navigation

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@Keep
@StabilityInferred(parameters = 1)
data class FacultativeTripParticipantsFormNavArgs(
    val facultativeTripItemIndex: Int,
)
