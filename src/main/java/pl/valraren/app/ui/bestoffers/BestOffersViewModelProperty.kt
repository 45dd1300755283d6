/*
 * Wraps the fragment's viewModel field: get returns it, set replaces it on the fragment.
 */
package pl.valraren.app.ui.bestoffers

private class BestOffersViewModelProperty(private val fragment: BestOffersFragment) {

    fun get() = fragment.viewModel

    fun set(value: BestOffersViewModel) {
        fragment.viewModel = value
    }

}
