/*
 * Holds the full render state of the reservation summary screen as one immutable value. It
 * combines three visibility flags (content, error, loading), nine section UI models and the two
 * string resources for the error screen heading and subheading. Because it is a data class, a new
 * state is made by copy() with only the changed fields, and equality compares every field.
 */
package pl.valraren.feature.reservation.details.summary

import androidx.annotation.StringRes
import pl.valraren.feature.reservation.details.summary.model.ReservationBasicInfoUiModel
import pl.valraren.feature.reservation.details.summary.model.ReservationBookingCardUiModel
import pl.valraren.feature.reservation.details.summary.model.ReservationComplaintUiModel
import pl.valraren.feature.reservation.details.summary.model.ReservationDocumentsUiModel
import pl.valraren.feature.reservation.details.summary.model.ReservationFlightsUiModel
import pl.valraren.feature.reservation.details.summary.model.ReservationHotelsUiModel
import pl.valraren.feature.reservation.details.summary.model.ReservationParticipantsUiModel
import pl.valraren.feature.reservation.details.summary.model.ReservationTransferUiModel
import pl.valraren.feature.reservation.details.summary.model.ReservationTuiServiceCenterUiModel

/**
 * The default instance shows nothing: all flags are false and each section model is
 * default-constructed. The two error ids default to 0, which Android reserves as
 * Resources.ID_NULL, so getString on an unset id would fail to resolve. Nothing here makes the
 * flags exclusive: isLoadingVisible and isErrorScreenStateVisible can both be true.
 */
data class ReservationSummaryViewState(
    val isContentVisible: Boolean = false,
    val bookingCardUiModel: ReservationBookingCardUiModel = ReservationBookingCardUiModel(),
    val basicInfoUiModel: ReservationBasicInfoUiModel = ReservationBasicInfoUiModel(),
    val tuiServiceCenterUiModel: ReservationTuiServiceCenterUiModel = ReservationTuiServiceCenterUiModel(),
    val complaintUiModel: ReservationComplaintUiModel = ReservationComplaintUiModel(),
    val flightsUiModel: ReservationFlightsUiModel = ReservationFlightsUiModel(),
    val transferUiModel: ReservationTransferUiModel = ReservationTransferUiModel(),
    val documentsUiModel: ReservationDocumentsUiModel = ReservationDocumentsUiModel(),
    val participantsUiModel: ReservationParticipantsUiModel = ReservationParticipantsUiModel(),
    val hotelsUiModel: ReservationHotelsUiModel = ReservationHotelsUiModel(),
    @StringRes val errorScreenStateHeadingTextResId: Int = 0,
    @StringRes val errorScreenStateSubheadingTextResId: Int = 0,
    val isErrorScreenStateVisible: Boolean = false,
    val isLoadingVisible: Boolean = false
)
