/*
 * Form screen for one problem, started from the problemId navigation argument. It takes the item
 * picked in the item selector as a fragment result and passes it to the view model. It also relays
 * taps on the form's item selector to the view model. Besides plain navigation, it handles two
 * screen-specific side effects: validating the form in the view and showing an error snackbar.
 */
package pl.valraren.feature.complaint.problemform

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setSystemBarsInsets
import pl.valraren.feature.complaint.databinding.FragmentComplaintProblemFormBinding
import pl.valraren.feature.complaint.itemselector.navigation.model.ItemSelectorNavigationResult
import pl.valraren.feature.complaint.problemform.navigation.ComplaintProblemFormNavigation
import pl.valraren.library.design.snackbar.Snackbar
import pl.valraren.navigation.extension.setFragmentParcelableResultListener

@AndroidEntryPoint
class ComplaintProblemFormFragment :
    Hilt_ComplaintProblemFormFragment<FragmentComplaintProblemFormBinding>(FragmentComplaintProblemFormBinding::inflate) {

    private val viewModel: ComplaintProblemFormViewModel by viewModels()

    private val args: ComplaintProblemFormFragmentArgs by navArgs()

    @Inject
    lateinit var navigation: ComplaintProblemFormNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the listener is in place before the item selector returns its
        // result; only the selected item is forwarded.
        setFragmentParcelableResultListener<ItemSelectorNavigationResult> { result ->
            viewModel.onItemSelectorUpdate(result.selectedItem)
        }
    }

    override fun bindViewModel(binding: FragmentComplaintProblemFormBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setSystemBarsInsets()
        binding.formContainer.itemSelectorListener = viewModel::onItemSelectorClicked
        // Two collectors run side by side: the first sends side effects to navigation, the second
        // handles the screen's own side effect type.
        launchOnStartLifecycle {
            viewModel.collectSideEffect(navigation::navigate)
        }
        launchOnStartLifecycle {
            viewModel.collectSideEffect<ComplaintProblemFormSideEffect> { sideEffect ->
                when (sideEffect) {
                    // Validation happens in the view; only a form that passes is handed to the
                    // view model, and a failing form sends nothing.
                    ComplaintProblemFormSideEffect.Validate -> if (binding.formContainer.validate()) {
                        viewModel.onFormValidated(binding.formContainer.formUiModel)
                    }
                    is ComplaintProblemFormSideEffect.ShowErrorSnackBar ->
                        Snackbar.showError(requireContext(), binding.snackbarContainer, getString(sideEffect.messageResId))
                }
            }
        }
        // Runs on every view creation, so coming back with a new view calls start again with the
        // same problemId.
        viewModel.start(args.problemId)
    }
}
