package pl.valraren.feature.search.periodpicker.design

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates

/**
 * Only the given days (UTC midnight milliseconds) can be picked.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class SelectableDatesImpl(
    private val selectableDates: Set<Long>,
) : SelectableDates {

    override fun isSelectableDate(utcTimeMillis: Long): Boolean = utcTimeMillis in selectableDates
}
