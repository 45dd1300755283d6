/*
 * Runs a screen where the user builds a list of special-request forms for one reservation and
 * sends them. The reservation number comes from the activity intent. Before every action that
 * changes the forms (add, remove, select, send), the fragment copies the current input of all form
 * views into the view model, so typed text is kept when the form list changes. Navigation
 * directions and error snackbars arrive as view model side effects, collected while the lifecycle
 * is started. A choice made on the selection screen returns as a fragment result keyed by its
 * result class.
 */
package pl.valraren.feature.reservation.details.specialrequest.form

import android.os.Bundle
import android.view.View

import androidx.core.view.children
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import pl.valraren.architecture.mvi.BaseMviFragment
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.feature.common.snackbar.toSnackbarModel
import pl.valraren.feature.reservation.databinding.FragmentSpecialRequestsFormBinding
import pl.valraren.feature.reservation.details.specialrequest.form.model.FormUiModel
import pl.valraren.feature.reservation.details.specialrequest.form.navigation.SpecialRequestsFormDirection
import pl.valraren.feature.reservation.details.specialrequest.form.navigation.SpecialRequestsFormNavigation
import pl.valraren.feature.reservation.details.specialrequest.form.view.SpecialRequestFormView
import pl.valraren.feature.reservation.details.specialrequest.selection.navigation.model.SpecialRequestSelectionResult
import pl.valraren.navigation.extension.key

@AndroidEntryPoint
class SpecialRequestsFormFragment :
    Hilt_SpecialRequestsFormFragment<FragmentSpecialRequestsFormBinding>(FragmentSpecialRequestsFormBinding::inflate) {

    @Inject
    lateinit var navigation: SpecialRequestsFormNavigation

    private val viewModel: SpecialRequestsFormViewModel by viewModels()

    // Reads the current input of every form view in the container.
    private fun getFormUiModelsFromSpecialRequestForms(): List<FormUiModel> {
        return binding.specialRequestsFormsContainer.children.map {
            // The cast expects every child of the container to be a SpecialRequestFormView; any
            // other child view throws ClassCastException.
            val view = it as SpecialRequestFormView
            FormUiModel(
                formId = view.id,
                formLabel = view.requestText ?: "",
                additionalOptionTitle = view.additionalInputTitle,
                additionalOptionLabel = view.additionalInputText,
            )
        }.toList()
    }

    private fun initFormsContainer() {
        with(binding.specialRequestsFormsContainer) {
            // Both container callbacks go to fragment handlers that sync the inputs before calling
            // the view model.
            onSelectListener = this@SpecialRequestsFormFragment::onSpecialRequestSelectionClickListener
            onRemoveListener = this@SpecialRequestsFormFragment::onSpecialRequestRemoveClickListener
        }
    }

    private fun initToolbar() {
        binding.specialRequestsFormToolbar.setOnUpNavigationClick { viewModel.navigateUp() }
    }

    private fun observeNavigation() =
        launchOnStartLifecycle {
            viewModel.collectSideEffect<SpecialRequestsFormDirection>(navigation::navigate)
        }

    private fun observeSideEffects() = launchOnStartLifecycle {
        viewModel.collectSideEffect<SpecialRequestsFormSideEffect> { sideEffect ->
            when (sideEffect) {
                is SpecialRequestsFormSideEffect.ShowErrorSnackBar ->
                    sideEffect.model.toSnackbarModel { requireContext().getString(it) }?.let {
                        binding.topSnackbarsView.showTopSnackBar(it)
                    }
                else -> Unit
            }
        }
    }

    private fun onSpecialRequestRemoveClickListener(formId: String) {
        // Syncing first means the removal works on the inputs as they are now, not on older view
        // model state.
        updateFormModelsWithFormUiModels()
        viewModel.removeSpecialRequestForm(formId)
    }

    private fun onSpecialRequestSelectionClickListener(formId: String) {
        updateFormModelsWithFormUiModels()
        viewModel.addSpecialRequestFormEntry(formId)
    }

    private fun setFragmentResultListener() {
        val specialRequestSelectionResultKey =
            SpecialRequestSelectionResult::class.key
        // Registering with this fragment as lifecycle owner scopes the listener to it; a bundle
        // without the parcelable fails requireNotNull and throws IllegalArgumentException.
        parentFragmentManager.setFragmentResultListener(
            specialRequestSelectionResultKey,
            this,
        ) { _, bundle ->
            val result =
                requireNotNull(
                    bundle.getParcelable<SpecialRequestSelectionResult>(
                        specialRequestSelectionResultKey,
                    ),
                )
            viewModel.onSpecialRequestSelected(result)
        }
    }

    private fun setOnAddNewFormButtonClickListener() =
        binding.addNewFormButton.setOnClickListener {
            updateFormModelsWithFormUiModels()
            viewModel.addSpecialRequestForm()
        }

    private fun setOnSendSpecialRequestsButtonClickListener() =
        binding.sendRequestButton.setOnClickListener {
            // The sync runs before validation, so the view model gets the latest input even when
            // the send is blocked.
            updateFormModelsWithFormUiModels()
            // Nothing is sent while any form has an invalid additional input.
            for (child in binding.specialRequestsFormsContainer.children) {
                // The loop returns at the first form that fails, so forms after it are not
                // validated on that click.
                if ((child as SpecialRequestFormView).validateAdditionalInput().not()) {
                    return@setOnClickListener
                }
            }
            viewModel.sendSpecialRequests()
        }

    private fun updateFormModelsWithFormUiModels() =
        viewModel.updateFormModelsWithFormUiModels(getFormUiModelsFromSpecialRequestForms())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initFormsContainer()
        observeNavigation()
        observeSideEffects()
        setFragmentResultListener()
        setOnAddNewFormButtonClickListener()
        setOnSendSpecialRequestsButtonClickListener()
        // Start runs after all observers and listeners are set up; a missing activity, intent or
        // extra gives an empty reservation number.
        viewModel.start(activity?.intent?.getStringExtra("RESERVATION_NUMBER") ?: "")
    }

    override fun bindViewModel(binding: FragmentSpecialRequestsFormBinding) {
        // Hands the view model to the data-binding layout.
        binding.viewModel = viewModel
    }
}
