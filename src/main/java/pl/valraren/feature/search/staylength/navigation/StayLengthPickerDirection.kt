package pl.valraren.feature.search.staylength.navigation

sealed class StayLengthPickerDirection {

    data object NavigateUp : StayLengthPickerDirection()

    /**
     * The chosen stay length, in days, handed back to the caller.
     */
    data class NavigateUpWithResult(val start: Int, val end: Int) : StayLengthPickerDirection()
}
