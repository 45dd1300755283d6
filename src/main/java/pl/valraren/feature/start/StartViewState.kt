package pl.valraren.feature.start

import pl.valraren.feature.common.search.SearchUiModel
import pl.valraren.feature.start.model.EsadundCardUiModel
import pl.valraren.feature.start.model.RecommendationUiModel
import pl.valraren.feature.start.model.StartDialogType

/**
 * The start screen: the search section, the reservation (or login) card, the recommendations and
 * the dialog shown, if any.
 */
internal data class StartViewState(
    val search: SearchUiModel = SearchUiModel(),
    val esadund: EsadundCardUiModel = EsadundCardUiModel(),
    val hasEsadund: Boolean = false,
    val isEsadundLoading: Boolean = false,
    val isEsadundLoginVisible: Boolean = false,
    val recommendations: List<RecommendationUiModel> = emptyList(),
    val isRecommendationsLoading: Boolean = false,
    val isRecommendationsVisible: Boolean = false,
    val dialog: StartDialogType? = null,
)
