/*
 * Hosts the threads list: it binds the view model into the layout's data binding and turns the
 * view model's side effects into navigation, error snackbars and scrolling. The base class injects
 * navigation when the fragment attaches. The view model comes from that class's Hilt-aware
 * factory, so both are ready before onViewCreated uses them.
 */
package pl.valraren.feature.inbox.threads

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setSystemBarsInsets
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.feature.inbox.databinding.FragmentThreadsBinding
import pl.valraren.feature.inbox.threads.navigation.ThreadsNavigation
import pl.valraren.library.design.topsnackbar.TopSnackbarModel
import pl.valraren.library.design.topsnackbar.TopSnackbarType

@AndroidEntryPoint
class ThreadsFragment : Hilt_ThreadsFragment<FragmentThreadsBinding>(FragmentThreadsBinding::inflate) {

    private val viewModel: ThreadsViewModel by viewModels()

    @Inject
    lateinit var navigation: ThreadsNavigation

    override fun bindViewModel(binding: FragmentThreadsBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setSystemBarsInsets()
        binding.customToolbar.setOnUpNavigationClick { viewModel.navigateUp() }
        launchOnStartLifecycle {
            // Each side effect that navigation::navigate accepts is passed to it unchanged.
            viewModel.collectSideEffect(navigation::navigate)
        }
        launchOnStartLifecycle {
            // A separate collector takes ThreadsSideEffect; an error is mapped to a string
            // resource and shown as an ERROR top snackbar.
            viewModel.collectSideEffect<ThreadsSideEffect> { sideEffect ->
                when (sideEffect) {
                    is ThreadsSideEffect.ShowTopSnackBar -> binding.topSnackbarsView.showTopSnackBar(
                        TopSnackbarModel(getString(sideEffect.error.mapToSnackBarErrorMessage()), TopSnackbarType.ERROR)
                    )
                    // Position 0 is the first row, so the list jumps to its start.
                    ThreadsSideEffect.ScrollToTop -> binding.threadsRecyclerView.scrollToPosition(0)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Threads are read again each time the screen shows, so replies and read marks made on the
        // messages screen appear when coming back.
        viewModel.onStart()
    }
}
