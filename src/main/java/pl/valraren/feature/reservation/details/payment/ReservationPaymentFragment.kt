/*
 * Runs the reservation payment screen: the view model is bound into the layout and started on each
 * resume with the reservation number from navigation arguments. Two collectors read the same
 * sideEffect stream, one forwarding ReservationPaymentDirection values to navigation and the other
 * showing success or error snackbars for ReservationPaymentSideEffect values. The payment web view
 * screen's outcome comes back as a fragment result and reaches the view model as a success flag.
 */
package pl.valraren.feature.reservation.details.payment

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviFragment
import pl.valraren.core.platform.extension.launchOnCreateLifecycle
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setSystemBarsInsets
import pl.valraren.feature.reservation.databinding.FragmentReservationPaymentBinding
import pl.valraren.feature.reservation.details.payment.navigation.ReservationPaymentDirection
import pl.valraren.feature.reservation.details.payment.navigation.ReservationPaymentNavigation
import pl.valraren.feature.reservation.details.payment.webview.navigation.model.ReservationPaymentWebViewNavigationResult
import pl.valraren.library.design.snackbar.Snackbar
import pl.valraren.navigation.extension.key

@AndroidEntryPoint
internal class ReservationPaymentFragment : Hilt_ReservationPaymentFragment<FragmentReservationPaymentBinding>(
    FragmentReservationPaymentBinding::inflate
) {

    @Inject
    lateinit var navigation: ReservationPaymentNavigation

    internal val viewModel: ReservationPaymentViewModel by viewModels()

    private val args: ReservationPaymentFragmentArgs by navArgs()

    override fun bindViewModel(binding: FragmentReservationPaymentBinding) {
        binding.viewModel = viewModel
    }

    private fun observeNavigation() {
        // Navigation collection uses the start-lifecycle launcher, while snackbar collection uses
        // the create-lifecycle one.
        launchOnStartLifecycle {
            viewModel.sideEffect.collect { sideEffect ->
                if (sideEffect is ReservationPaymentDirection) {
                    navigation.navigate(sideEffect)
                }
            }
        }
    }

    private fun observeSideEffect() {
        launchOnCreateLifecycle {
            viewModel.sideEffect.collect { sideEffect ->
                if (sideEffect is ReservationPaymentSideEffect) {
                    // Both branches resolve messageResId to text and show it on the root view cast
                    // to ViewGroup.
                    when (sideEffect) {
                        is ReservationPaymentSideEffect.ShowSuccessSnackbar -> Snackbar.showSuccess(
                            requireContext(),
                            binding.root as ViewGroup,
                            getString(sideEffect.messageResId)
                        )

                        is ReservationPaymentSideEffect.ShowErrorSnackbar -> Snackbar.showError(
                            requireContext(),
                            binding.root as ViewGroup,
                            getString(sideEffect.messageResId)
                        )
                    }
                }
            }
        }
    }

    // Receives the outcome of the payment web view screen
    private fun setPaymentWebViewFragmentResultListener() {
        // This key names both the result request and the bundle entry that holds the parcelable
        // result.
        val key = key(ReservationPaymentWebViewNavigationResult::class)
        // With this fragment as lifecycle owner, the fragment manager delivers the result only
        // while it is at least started and drops the listener when it is destroyed.
        parentFragmentManager.setFragmentResultListener(
            key,
            this
        ) { _, bundle ->
            val result = requireNotNull(
                bundle.getParcelable<Parcelable>(key)
            ) as ReservationPaymentWebViewNavigationResult
            // A bundle without the entry makes requireNotNull throw before this line; only
            // isPaymentSuccessful is passed on.
            viewModel.handlePaymentResult(result.isPaymentSuccessful)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once, so coming back to this screen repeats start with the
        // same reservationNumber.
        viewModel.start(args.reservationNumber)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setSystemBarsInsets(true)
        observeNavigation()
        observeSideEffect()
        setPaymentWebViewFragmentResultListener()
    }
}
