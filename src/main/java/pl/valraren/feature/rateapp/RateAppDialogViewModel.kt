/*
 * Drives a rate-the-app dialog: it holds the chosen star value, review text and saved email in
 * view state, and sends them as one rating request. start loads the email and reports the screen,
 * so it should run before sending. A send click only asks the view to validate; the view then
 * calls onFormValidated, which sends and reports the outcome through side effects. Picking five
 * stars also offers a store review, with the dialog chosen by which mobile services the device
 * has.
 */
package pl.valraren.feature.rateapp

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.localization.R
import pl.valraren.core.platform.intent.StoreIntent
import pl.valraren.core.platform.mobileservices.MobileServices
import pl.valraren.core.platform.mobileservices.MobileServicesDetector
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.feature.rateapp.RateAppDialogSideEffect.ShowErrorSnackBar
import pl.valraren.feature.rateapp.RateAppDialogSideEffect.ShowRateAppDialogInStoreDialog
import pl.valraren.feature.rateapp.RateAppDialogSideEffect.Validate
import pl.valraren.feature.rateapp.di.RateAppFeature
import pl.valraren.feature.rateapp.navigation.RateAppDirection.CloseWithSuccessResult
import pl.valraren.feature.rateapp.navigation.RateAppDirection.NavigateUp
import pl.valraren.feature.rateapp.navigation.RateAppDirection.ToStoreIntent
import pl.valraren.library.analytics.Analytics
import pl.valraren.library.repositories.domain.usecase.rateapp.SendAppRatingUseCase
import pl.valraren.library.repositories.domain.usecase.rateapp.SendAppRatingUseCase.SendAppRatingUseCaseInput
import pl.valraren.library.repositories.domain.usecase.rateapp.SetShouldShowRateAppDialogUseCase
import pl.valraren.library.repositories.domain.usecase.user.GetSavedUserEmailUseCase
import timber.log.Timber

@HiltViewModel
internal class RateAppDialogViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val mobileServicesDetector: MobileServicesDetector,
    private val storeIntent: StoreIntent,
    @RateAppFeature private val sendAppRateUseCase: SendAppRatingUseCase,
    @RateAppFeature private val setCanShowRateAppDialogUseCase: SetShouldShowRateAppDialogUseCase,
    private val getSavedUserEmailUseCase: GetSavedUserEmailUseCase,
    private val analytics: Analytics
) : MviViewModel<RateAppDialogViewState>(
    RateAppDialogViewState(),
    mviConfig
) {

    /**
     * Fills email asynchronously, so a send made before this finishes uses the default email from
     * RateAppDialogViewState.
     */
    private fun initEmailAddress() = launch {
        val userEmail = getSavedUserEmailUseCase(Unit)
        transform {
            copy(email = userEmail)
        }
    }

    /**
     * GMS and HMS show the same dialog type with different title and body strings. With OTHER, no
     * store is offered and the user sees an error snackbar built from an empty Throwable.
     */
    private suspend fun onReviewInStoreRateValueSelected() {
        when (mobileServicesDetector.getAvailableMobileServices()) {
            MobileServices.GMS -> {
                emitSideEffect(
                    ShowRateAppDialogInStoreDialog(
                        R.string.rateApp_basicDialog_googlePlayStore_title,
                        R.string.rateApp_basicDialog_googlePlayStore_body
                    )
                )
            }
            MobileServices.HMS -> {
                emitSideEffect(
                    ShowRateAppDialogInStoreDialog(
                        R.string.rateApp_basicDialog_huaweiPlayStore_title,
                        R.string.rateApp_basicDialog_huaweiPlayStore_body
                    )
                )
            }
            MobileServices.OTHER -> {
                emitSideEffect(ShowErrorSnackBar(Throwable().mapToSnackBarErrorMessage()))
            }
        }
    }

    /**
     * Builds the text that is sent as the review. For review "Nice" and rateValue 4, the result is
     * "Nice", the SPACES padding, PART_1, "4", PART_2, and the padding again.
     */
    private fun prepareReviewMessage(): String =
        viewState.value.review + SPACES + RATE_APP_REVIEW_MESSAGE_PART_1 +
            viewState.value.rateValue +
            RATE_APP_REVIEW_MESSAGE_PART_2 +
            SPACES

    private fun reportScreen() = analytics.sendScreen("AppReview")

    /**
     * The dialog is marked as not to be shown again only when a store intent is actually emitted.
     * With OTHER, only a warning is logged, the flag is left unchanged and nothing is navigated.
     */
    @Suppress("BooleanLiteralArgument")
    fun navigateToAppStore() = launch {
        when (mobileServicesDetector.getAvailableMobileServices()) {
            MobileServices.GMS -> {
                setCanShowRateAppDialogUseCase(false)
                emitSideEffect(ToStoreIntent(storeIntent.getGooglePlayStoreIntent()))
            }
            MobileServices.HMS -> {
                setCanShowRateAppDialogUseCase(false)
                emitSideEffect(ToStoreIntent(storeIntent.getAppGalleryIntent()))
            }
            MobileServices.OTHER -> Timber.w("Mobile services not found.")
        }
    }

    fun navigateUp() = launch {
        emitSideEffect(NavigateUp)
    }

    /**
     * Runs only after the view reports a passing validation; the send button progress stays visible while the
     * request is in flight and is reset to false afterwards on both success and failure.
     */
    fun onFormValidated() = launch {
        transform {
            copy(sendButtonProgressVisible = true)
        }
        // The email, rating and message are read from view state at this point, so edits made
        // while the request runs do not affect it.
        val result = sendAppRateUseCase(
            SendAppRatingUseCaseInput(
                viewState.value.email,
                viewState.value.rateValue,
                prepareReviewMessage()
            )
        )

        // Success and failure are checked separately. A successful result closes the dialog with a
        // success message, and a failed one shows an error snackbar with a form-sending fallback
        // message.
        if (result.isSuccess)
            emitSideEffect(CloseWithSuccessResult(R.string.rateApp_snackbar_formSuccessfullySent_body))

        result.exceptionOrNull()?.let { error ->
            emitSideEffect(
                ShowErrorSnackBar(
                    error.mapToSnackBarErrorMessage(
                        R.string.common_snackbar_formSendingError_body
                    )
                )
            )
        }

        transform {
            copy(sendButtonProgressVisible = false)
        }
    }

    fun onRateValueSelected(value: Int) = launch {
        transform { copy(rateValue = value) }
        // Zero or negative values update rateValue but never enable the send button, and a value once
        // chosen is never cleared here.
        if (value > 0) {
            transform { copy(sendButtonEnabled = true) }
        }
        // This reads the state after the transform above. Selecting 5 therefore sets rateValue to
        // 5, enables sending and then offers the store review dialog.
        if (viewState.value.rateValue == 5) {
            onReviewInStoreRateValueSelected()
        }
    }

    fun onReviewInputTextChanged(text: String) = launch {
        // The helper text parameters are the current length and the fixed limit. For a
        // 42-character text they are "42" and "10000".
        transform { copy(review = text, reviewHelperTextParams = listOf("${text.length}", "10000")) }
    }

    /**
     * Sending does not happen here. The view handles Validate and calls onFormValidated only when
     * validation passes.
     */
    fun onSendReviewClicked() = launch {
        emitSideEffect(
            Validate
        )
    }

    /**
     * reportScreen runs synchronously, while initEmailAddress only launches the email load.
     */
    fun start() {
        reportScreen()
        initEmailAddress()
    }

    /**
     * The two message parts wrap the star value in prepareReviewMessage, and SPACES pads the
     * message on both sides of that phrase.
     */
    companion object {
        private const val RATE_APP_REVIEW_MESSAGE_PART_1 = "---Użytkownik ocenił aplikację na "
        private const val RATE_APP_REVIEW_MESSAGE_PART_2 = " gwiazdek---" +
            " ---Dane diagnostyczne:---"
        private const val SPACES = "          "
    }
}
