/*
 * Immutable snapshot of what the participants form screen renders, copied to change; its defaults
 * describe a fresh screen before data arrives.
 */
package pl.valraren.feature.checkout.userdata.facultativetripparticipantsform

import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.model.ParticipantUiModel
import pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.model.TextFieldParamsUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

public data class FacultativeTripParticipantsFormViewState(
    val tripTitle: String = "",
    val bookingPersonFieldsConfig: Map<String, TextFieldParamsUiModel> = emptyMap(),
    val sessionBannerUiModel: SessionBannerUiModel? = null,
    val participants: List<ParticipantUiModel> = emptyList(),
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
    val isScreenStateVisible: Boolean = true,
    val isLoading: Boolean = true,
)
