package com.syveza.tui.ui.toolbar

import android.content.Context
import com.syveza.tui.R
import com.syveza.tui.utils.PromotedSearchCacheHelper
import com.syveza.tui.utils.SearchCacheHelper
import com.syveza.tui.utils.SearchState
import pl.valraren.app.core.Constants

/** The one-line summary of a search that [FrozenSearchActivityToolbar] shows. */
interface FrozenSearchDataProvider {
    fun getSearchCriteriaText(context: Context): String
}

/** "WAW, KTW · 01.07.2025 - 15.07.2025 · 2 adults, 1 child": the parts that are set. */
private fun SearchState.summary(context: Context): String = listOfNotNull(
    departureCodes.joinToString(", ").ifEmpty { null },
    listOfNotNull(departureDateFrom, departureDateTo).joinToString(" - ") { it.toString(Constants.DEFAULT_DATE_FORMATTER) }.ifEmpty { null },
    listOf(
        context.resources.getQuantityString(R.plurals.adultsCount, adultsCount, adultsCount),
        context.resources.getQuantityString(R.plurals.childrenCount, childrenCount, childrenCount).takeIf { childrenCount > 0 }
    ).filterNotNull().joinToString(", ")
).joinToString(" · ")

/** The user's own (charter or hotel) search. */
class CharterFrozenSearchDataProvider(private val searchCacheHelper: SearchCacheHelper) : FrozenSearchDataProvider {
    override fun getSearchCriteriaText(context: Context): String = searchCacheHelper.summary(context)
}

/** A promoted offer's search: its header, when it has one, stands for it. */
class FlightFrozenSearchDataProvider(private val searchCacheHelper: PromotedSearchCacheHelper) : FrozenSearchDataProvider {
    override fun getSearchCriteriaText(context: Context): String =
        searchCacheHelper.findOtherOffersForHeader?.takeIf { it.isNotEmpty() } ?: searchCacheHelper.summary(context)
}
