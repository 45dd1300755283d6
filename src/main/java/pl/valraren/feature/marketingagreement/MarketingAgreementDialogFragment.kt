/*
 * Shows a marketing agreement popup as a dialog whose state lives in a Hilt-provided view model.
 * newInstance turns the domain popup into a parcelable navigation model and stores it in the
 * fragment arguments. When the view is created, the fragment sets the dialog's options, collects
 * Close side effects that dismiss it, and passes the stored model to the view model's onStart. The
 * layout binding receives the same view model through bindViewModel.
 */
package pl.valraren.feature.marketingagreement

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.feature.marketingagreement.databinding.DialogFragmentMarketingAgreementBinding
import pl.valraren.feature.marketingagreement.navigation.MarketingAgreementDirection
import pl.valraren.feature.marketingagreement.navigation.mapper.toNavigationModel
import pl.valraren.feature.marketingagreement.navigation.model.MarketingAgreementNavigationModel
import pl.valraren.library.repositories.domain.model.marketingagreement.MarketingAgreementPopup

@AndroidEntryPoint
class MarketingAgreementDialogFragment :
    Hilt_MarketingAgreementDialogFragment<DialogFragmentMarketingAgreementBinding>(
        DialogFragmentMarketingAgreementBinding::inflate
    ) {

    private val viewModel by viewModels<MarketingAgreementViewModel>()

    companion object {
        private const val MARKETING_AGREEMENT_DIALOG_ARG = "MARKETING_AGREEMENT_DIALOG_TAG"
        // Create the dialog through this factory, because onViewCreated reads the popup only from
        // these arguments.
        fun newInstance(popup: MarketingAgreementPopup): MarketingAgreementDialogFragment {
            return MarketingAgreementDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(MARKETING_AGREEMENT_DIALOG_ARG, popup.toNavigationModel())
                }
            }
        }
    }

    private fun observeNavigation() {
        launchOnStartLifecycle {
            // Only Close directions are collected here, and each one dismisses the dialog.
            viewModel.collectSideEffect<MarketingAgreementDirection.Close> {
                dismiss()
            }
        }
    }

    private fun setDialogOptions() {
        dialog?.apply {
            // Taps outside the dialog do not cancel it.
            setCanceledOnTouchOutside(false)
            // Stretches the dialog window to the full width of its parent.
            window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setDialogOptions()
        observeNavigation()
        // If the arguments or the stored model are missing, onStart is skipped and the view model
        // gets no popup.
        arguments?.getParcelable<MarketingAgreementNavigationModel>(MARKETING_AGREEMENT_DIALOG_ARG)
            ?.let { viewModel.onStart(it) }
    }

    override fun bindViewModel(binding: DialogFragmentMarketingAgreementBinding) {
        binding.viewModel = viewModel
    }
}
