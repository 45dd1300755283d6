/*
 * Loads a reservation's travel documents into screen state and lets the user download and open
 * them as a PDF. start must run first: it stores the reservation number, fetches the data, and on
 * success fills the statements, the download button, the download URL and the legacy flag, while
 * on failure it shows the error screen. onDownloadClicked then branches on the legacy flag. Legacy
 * looks up the file by its built name and opens it, and otherwise the document stream is fetched,
 * saved under that same name and then opened. Errors reach the screen as snackbar side effects,
 * and navigation as direction side effects.
 */
package pl.valraren.feature.reservation.details.documents

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.platform.file.FileUriExtractor
import pl.valraren.core.platform.intent.PdfIntent
import pl.valraren.feature.common.legacy.LegacyErrorScreenStateModel
import pl.valraren.feature.common.legacy.mapToLegacyErrorScreenStateModel
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.feature.reservation.details.documents.ReservationTravelDocumentsSideEffect.ShowErrorSnackBar
import pl.valraren.feature.reservation.details.documents.navigation.ReservationTravelDocumentsDirection
import pl.valraren.feature.reservation.details.documents.navigation.ReservationTravelDocumentsDirection.ToPdfIntent
import pl.valraren.feature.reservation.mapper.ReservationOfflineMessageMapper
import pl.valraren.library.repositories.domain.error.GeneralError
import pl.valraren.library.repositories.domain.model.reservation.details.ReservationDetailsTravelDocumentsStatements
import pl.valraren.library.repositories.domain.usecase.reservation.documents.FetchReservationTravelDocumentsUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.documents.GetReservationTravelDocumentInputStreamUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.documents.SaveReservationTravelDocumentUseCase
import timber.log.Timber

@HiltViewModel
internal class ReservationTravelDocumentsViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val fileUriExtractor: FileUriExtractor,
    private val pdfIntent: PdfIntent,
    private val reservationTravelDocumentsMapper: ReservationTravelDocumentsMapper,
    private val fetchReservationTravelDocumentsUseCase: FetchReservationTravelDocumentsUseCase,
    private val reservationOfflineMessageMapper: ReservationOfflineMessageMapper,
    private val getReservationTravelDocumentInputStreamUseCase: GetReservationTravelDocumentInputStreamUseCase,
    private val saveReservationTravelDocumentUseCase: SaveReservationTravelDocumentUseCase,
) : MviViewModel<ReservationTravelDocumentsViewState>(
    ReservationTravelDocumentsViewState(), mviConfig
) {

    /**
     * Set from the fetched data in initOfflineMode and read by onDownloadClicked to choose between
     * opening the file directly and downloading it first.
     */
    @VisibleForTesting
    var isLegacy = false
    /**
     * Stays empty until start succeeds. Only its emptiness is checked here; the download itself is
     * keyed by reservationNumber.
     */
    private var travelDocumentsUrl = ""
    private var reservationNumber = ""

    fun navigateUp() = launch {
        emitSideEffect(ReservationTravelDocumentsDirection.NavigateUp)
    }

    fun onDownloadClicked() = launch {
        if (isLegacy) {
            openTravelDocument()
        } else {
            // A non-legacy reservation whose fetched URL was empty cannot be downloaded, so only
            // the error snackbar is shown.
            if (travelDocumentsUrl.isNotEmpty()) {
                // The content is hidden and loading is shown before the download starts. The
                // download shows it again once it ends.
                transform { copy(isContentVisible = false, isLoadingVisible = true) }
                downloadTravelDocument()
            } else {
                emitSideEffect(ShowErrorSnackBar(GeneralError.mapToSnackBarErrorMessage()))
            }
        }
    }

    fun onSendToEmailClicked() = launch {
    }

    fun setDownloadUrl(url: String) {
        travelDocumentsUrl = url
    }

    fun start(
        reservationNumber: String,
    ) = launch {
        // Stored before the fetch so that later downloads and file lookups use the same number.
        // The qualifier is needed because the parameter shadows the property.
        this@ReservationTravelDocumentsViewModel.reservationNumber = reservationNumber
        transform { copy(isLoadingVisible = true) }
        fetchReservationTravelDocumentsUseCase(reservationNumber)
            .onSuccess {
                // Loading ends before the fields are filled, and the download URL and legacy flag
                // are set only on success, so after a failed fetch both keep their defaults.
                transform { copy(isContentVisible = true, isLoadingVisible = false) }
                initTravelDocuments(it.travelDocumentsStatements)
                initDownloadButton(it.status)
                setDownloadUrl(it.travelDocumentsUrl)
                initOfflineMode(it.isLegacy, it.updateTime)
            }
            .onFailure {
              showErrorScreen(it.mapToLegacyErrorScreenStateModel())
            }
    }

    /**
     * Runs in its own launched coroutine. Every branch restores content and hides loading, undoing
     * what onDownloadClicked set. A failed stream fetch takes the null branch through getOrNull.
     */
    private fun downloadTravelDocument() = launch {
        getReservationTravelDocumentInputStreamUseCase(reservationNumber).getOrNull()?.let {
            saveReservationTravelDocumentUseCase(
                SaveReservationTravelDocumentUseCase.Input(
                    getTravelDocumentName(reservationNumber),
                    it
                )
            ).onSuccess {
                transform { copy(isContentVisible = true, isLoadingVisible = false) }
                // Opens the file by the same name it was just saved under, so the name built in
                // getTravelDocumentName must stay identical for both calls.
                openTravelDocument()
            }.onFailure {
                transform { copy(isContentVisible = true, isLoadingVisible = false) }
                emitSideEffect(ShowErrorSnackBar(GeneralError.mapToSnackBarErrorMessage()))
            }
        } ?: run {
            Timber.e("Travel document inputStream is null")
            transform { copy(isContentVisible = true, isLoadingVisible = false) }
            emitSideEffect(ShowErrorSnackBar(GeneralError.mapToSnackBarErrorMessage()))
        }
    }

    /**
     * For a reservation number "ABC123" this gives "Podróż_ABC123.pdf".
     */
    private fun getTravelDocumentName(reservationNumber: String) =
        "$PDF_FILE_PREFIX$reservationNumber$PDF_EXTENTION"

    private fun initDownloadButton(status: String) {
        transform {
            copy(
                documentDownloadHelperText = status,
                isDownloadButtonEnabled = !REGEXP_DATE.toRegex().containsMatchIn(status)
            )
        }
    }

    private fun initOfflineMode(isLegacy: Boolean, updateTime: Long) {
        // Updates the flag that onDownloadClicked reads, so a fetch result can switch the download
        // path.
        this.isLegacy = isLegacy
        transform {
            copy(
                offlineMessage = reservationOfflineMessageMapper.mapOfflineMessageToUiModel(
                    isLegacy = isLegacy,
                    updateTime = updateTime
                )
            )
        }
    }

    private fun initTravelDocuments(travelDocumentsStatements: ReservationDetailsTravelDocumentsStatements?) {
        // Null statements leave the previous documentInformation unchanged rather than clearing
        // it.
        travelDocumentsStatements?.let {
            transform {
                copy(
                    documentInformation = reservationTravelDocumentsMapper.mapTravelDocumentStatements(
                        travelDocumentsStatements
                    )
                )
            }
        }
    }

    private fun openTravelDocument() = launch {
        val fileUri = fileUriExtractor.getFileUri(getTravelDocumentName(reservationNumber))

        // A missing URI, for example when no file exists under the built name, ends with the error
        // snackbar instead of launching the PDF viewer.
        if (fileUri == null) {
            Timber.e("File URI is null")
            emitSideEffect(ShowErrorSnackBar(GeneralError.mapToSnackBarErrorMessage()))
        } else {
            emitSideEffect(ToPdfIntent(pdfIntent.getPdfIntent(fileUri)))
        }
    }

    /**
     * Hides both content and loading so only the error screen, with its mapped heading and
     * subheading resources, is visible.
     */
    private fun showErrorScreen(legacyErrorScreenStateModel: LegacyErrorScreenStateModel) {
        transform {
            copy(
                errorScreenStateHeadingTextResId = legacyErrorScreenStateModel.headingResId,
                errorScreenStateSubheadingTextResId = legacyErrorScreenStateModel.subheadingResId,
                isContentVisible = false,
                isLoadingVisible = false,
                isErrorScreenStateVisible = true,
            )
        }
    }

    companion object {
        /**
         * The (?i) flag has no effect on digits. The unescaped dots accept any separator.
         */
        private const val REGEXP_DATE = "(?i)\\d{2}.\\d{2}.\\d{4}"
        private const val PDF_FILE_PREFIX = "Podróż_"
        private const val PDF_EXTENTION = ".pdf"
    }
}
