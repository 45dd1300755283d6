/*
 * Immutable snapshot of everything the participants form screen renders.
 */
package pl.valraren.feature.checkout.userdata.participantsform

import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.userdata.participantsform.model.RoomUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * The defaults describe the first frame: loading, with the screen state shown, no rooms, and no
 * session banner or dialog.
 */
internal data class ParticipantsFormViewState(
	val rooms: List<RoomUiModel> = emptyList(),
	val screenState: ScreenStateUiModel = ScreenStateUiModel(),
	val sessionBannerUiModel: SessionBannerUiModel? = null,
	val isScreenStateVisible: Boolean = true,
	val isLoading: Boolean = true,
	val dialog: ParticipantsFormDialogType? = null,
)
