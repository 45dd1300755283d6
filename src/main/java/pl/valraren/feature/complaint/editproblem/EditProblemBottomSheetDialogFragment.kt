/*
 * Bottom sheet for editing a complaint problem, bound through data binding to
 * EditProblemBottomSheetDialogViewModel. It starts the view model with the problem id from the
 * navigation arguments. While the sheet is started, it forwards the view model's navigation side
 * effects to EditProblemBottomSheetNavigation.
 */
package pl.valraren.feature.complaint.editproblem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.feature.complaint.databinding.FragmentBottomSheetEditProblemBinding
import pl.valraren.feature.complaint.editproblem.navigation.EditProblemBottomSheetNavigation

@AndroidEntryPoint
internal class EditProblemBottomSheetDialogFragment : Hilt_EditProblemBottomSheetDialogFragment() {

    private val viewModel: EditProblemBottomSheetDialogViewModel by viewModels()

    private val args: EditProblemBottomSheetDialogFragmentArgs by navArgs()

    @Inject
    lateinit var navigation: EditProblemBottomSheetNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation from saved state.
        viewModel.start(args.problemId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBottomSheetEditProblemBinding.inflate(inflater, container, false)
        // Lets the layout observe the view model's observable data and stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnStartLifecycle {
            viewModel.collectSideEffect(navigation::navigate)
        }
    }
}
