package pl.valraren.app.ui.travelerspicker

// Forwards a date picked for one traveler to the fragment's view model.
internal class ObserveViewStateLambda5(
    private val index: Int,
    private val fragment: TravelersPickerFragment,
    private val state: TravelersState
) : (Int, String) -> Unit {

    override fun invoke(position: Int, date: String) {
        onDateSelected(position, date)
    }

    fun onDateSelected(position: Int, date: String) {
        // index is fixed when the callback is built, while position and date come from each call;
        // state is never read here.
        TravelersPickerFragment.viewModelOf(fragment).onTravelerDateChanged(index, position, date)
    }
}
