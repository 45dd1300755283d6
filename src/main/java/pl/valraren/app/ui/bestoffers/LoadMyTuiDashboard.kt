/*
 * Polls the home page every ten minutes, starting at once, and feeds dashboard states to the view
 * model: loading on subscribe, each fetched page to onHomePageLoaded, and an empty or error state
 * on failure.
 */
package pl.valraren.app.ui.bestoffers

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit
import pl.valraren.app.core.HomePageFetcher
import pl.valraren.app.ui.dashboard.DashboardViewState

private class LoadMyTuiDashboard(
    private val viewModel: BestOffersViewModel
): () -> Disposable {

    override fun invoke(): Disposable = Observable
        .interval(0L, POLLING_TIMEOUT, TimeUnit.MINUTES)
        .flatMapSingle { HomePageFetcher.fetch(viewModel.homePageRepository) }
        .doOnSubscribe { viewModel.dashboardState.postValue(DashboardViewState.LoadingState) }
        .subscribeBy(
            onError = { error ->
                l.a.b.g(error, "Could not load MyTUI Dashboard")
                if (error is NoSuchElementException) {
                    // A NoSuchElementException counts as having no dashboard, so the empty state's
                    // action posts EmptyStateAction navigation.
                    viewModel.dashboardState.postValue(DashboardViewState.EmptyStateWithAction { viewModel.navigation.postValue(BestOffersNavigation.EmptyStateAction) })
                } else {
                    // Any other error, which also ends the polling, shows an error state that
                    // retries through onRetryClick.
                    viewModel.dashboardState.postValue(DashboardViewState.ErrorState(viewModel::onRetryClick))
                }
            },
            onNext = viewModel::onHomePageLoaded
        )

    companion object {
        // Minutes between fetches, as interval uses TimeUnit.MINUTES.
        private const val POLLING_TIMEOUT = 10L
    }

}
