/*
 * Turns domain data into start-screen UI models: a reservation into the reservation card, saved
 * searches into recommendation cards, and a fixed set of placeholder cards for the loading state.
 * Each function is independent. The only shared parts are the date formatter and the string
 * resolver, which build the chat item's helper text with a long day-month-year date.
 */
package pl.valraren.feature.start

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.start.model.EsadundCardUiModel
import pl.valraren.feature.start.model.InfoCardUiModel
import pl.valraren.feature.start.model.RecommendationUiModel
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format
import pl.valraren.library.repositories.domain.model.reservation.esadund.EsadundReservation
import pl.valraren.library.repositories.domain.model.search.SearchState

/**
 * Holds no state apart from the injected helpers, so calls can come in any order and repeat.
 */
internal class StartMapper @Inject constructor(
    private val dateTimeFormatter: DateTimeFormatter,
    private val stringResourceResolver: StringResourceResolver,
) {

    /**
     * The chat-before-start item is shown only while the chat is available, with the date it is
     * available until.
     */
    fun mapToEsadundUiModel(reservation: EsadundReservation): EsadundCardUiModel =
        EsadundCardUiModel(
            reservationNumber = reservation.reservationNumber,
            chatBeforeStartInfoCardItem = reservation.chatBeforeStart
                ?.takeIf { it.available }
                ?.let { chat ->
                    InfoCardUiModel(
                        labelResId = R.string.start_esadundCardCardtem_chatBeforeStart_label,
                        helper = stringResourceResolver.getString(
                            R.string.start_esadundCardCardItem_chatBeforeStart_helperText,
                            dateTimeFormatter.format(chat.availableUntilDate, Format.LongDayMonthYear),
                        ),
                        startIcon = pl.valraren.library.design.R.drawable.ic_chat,
                    )
                },
        )

    /**
     * One card a saved search; its id is the search criteria code the offers list opens with.
     */
    fun mapToRecommendationUiModels(searchStates: List<SearchState>): List<RecommendationUiModel> =
        searchStates.map { searchState ->
            RecommendationUiModel(
                id = searchState.searchCriteriaCode,
                imageUrl = searchState.imageUrl,
                title = searchState.title,
                webViewUrl = searchState.webViewUrl,
            )
        }

    /**
     * Empty cards shown under the skeleton while the saved searches load.
     */
    fun mapToLoadingRecommendationUiModels(): List<RecommendationUiModel> =
        List(LOADING_RECOMMENDATIONS_COUNT) { index ->
            RecommendationUiModel(id = "$LOADING_ID_PREFIX$index", imageUrl = "", title = "", webViewUrl = "")
        }

    /**
     * Placeholder ids are the prefix plus the index, giving loading_0, loading_1 and loading_2 for
     * a count of 3. StartScreen keys recommendation cards by id, so these ids must stay distinct
     * from each other.
     */
    private companion object {
        /**
         * Number of skeleton cards in the row while saved searches load.
         */
        const val LOADING_RECOMMENDATIONS_COUNT = 3
        const val LOADING_ID_PREFIX = "loading_"
    }
}
