/*
 * Backs the account settings screen. It loads the user profile into the view state, showing the
 * email, contact phone and MFA type. It also handles changing MFA, setting or changing the
 * password and removing the account. Screen data changes go through transform on the view state,
 * while navigation, snackbars and the confirmation dialog are emitted as side effects. Two private
 * fields cache profile facts that later clicks depend on. start triggers the first load, and
 * onAuthCodeSelected is a suspend function, so its caller supplies the coroutine.
 */
package pl.valraren.feature.accountsettings.main

import androidx.annotation.StringRes
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.localization.R
import pl.valraren.feature.accountsettings.main.navigation.AccountSettingsDirection
import pl.valraren.feature.common.legacy.mapToLegacyErrorScreenStateModel
import pl.valraren.feature.common.mfa.AuthCodeMapper
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.library.repositories.domain.model.login.AuthCodeType
import pl.valraren.library.repositories.domain.model.market.MarketType
import pl.valraren.library.repositories.domain.model.mytui.AccountType
import pl.valraren.library.repositories.domain.model.sessionchangeevent.SessionChangeEvent
import pl.valraren.library.repositories.domain.usecase.logout.PerformLogoutUseCase
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketTypeUseCase
import pl.valraren.library.repositories.domain.usecase.reminpassword.RemindPasswordUseCase
import pl.valraren.library.repositories.domain.usecase.user.GetUserProfileUseCase
import pl.valraren.library.repositories.domain.usecase.user.RemoveAccountUseCase
import pl.valraren.library.repositories.domain.usecase.user.UpdateUserMfaUseCase
import pl.valraren.navigation.result.arg.AuthCodeTypeArg
import timber.log.Timber

@HiltViewModel
internal class AccountSettingsViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val remindPasswordUseCase: RemindPasswordUseCase,
    private val removeAccountUseCase: RemoveAccountUseCase,
    private val performLogoutUseCase: PerformLogoutUseCase,
    private val getSelectedMarketTypeUseCase: GetSelectedMarketTypeUseCase,
    internal val accountSettingsMapper: AccountSettingsMapper,
    private val updateUserMfaUseCase: UpdateUserMfaUseCase,
    private val authCodeMapper: AuthCodeMapper,
): MviViewModel<AccountSettingsViewState>(
    initialState = AccountSettingsViewState(),
    mviConfig = mviConfig,
) {

    /**
     * Set from the profile: true when the account types include STANDARD. It stays false until a
     * profile loads, so the password item first behaves as "set password".
     */
    private var isPasswordSet = false
    /**
     * Last known MFA type, taken from the profile or from a successful update. It is compared in
     * isAuthCodeChanged and passed to the MFA picker.
     */
    private var selectedAuthCodeType = AuthCodeType.UNKNOWN

    @StringRes
    private fun getPasswordListItemTextResId(): Int = when (isPasswordSet) {
        true -> R.string.accountSettings_listItem_changePassword_label
        false -> R.string.accountSettings_listItem_setPassword_label
    }

    /**
     * On success, caches the password and MFA facts before updateScreenState so that the label and
     * visibility reflect them. On failure, shows the full error screen instead of a snackbar.
     */
    private suspend fun getProfileData() {
        val getProfileResult = getUserProfileUseCase(Unit)
        getProfileResult.onSuccess { userProfile ->
            isPasswordSet = AccountType.STANDARD in userProfile.accountTypes
            selectedAuthCodeType = userProfile.authCodeType
            updateScreenState(
                email = userProfile.contactEmail,
                contactPhoneNumber = userProfile.contactPhoneNumber,
                authCodeType = selectedAuthCodeType
            )
        }
        getProfileResult.exceptionOrNull()?.let { showErrorScreenState(it) }
    }

    /**
     * A different type always counts as a change. For the same type, the phone is compared with
     * the shown one after the "-" placeholder is turned back into an empty string. Example: shown
     * "-" and picked "" gives "" vs "", so nothing is updated.
     */
    private fun isAuthCodeChanged(authCodeType: AuthCodeType, phoneNumber: String) =
        if (selectedAuthCodeType == authCodeType) {
            viewState.value.userContactPhone?.takeIf { it != "-" }.orEmpty() != phoneNumber
        } else {
            true
        }

    private suspend fun navigateTo(direction: AccountSettingsDirection) {
        emitSideEffect(direction)
    }

    /**
     * Logs out with no session event, then asks the caller to navigate up and show the
     * account-removed message.
     */
    private suspend fun navigateUpWithLogout() {
        performLogoutUseCase(SessionChangeEvent.None)
        emitSideEffect(AccountSettingsDirection.NavigateUpWithResult(messageId = R.string.home_snackbar_accountRemoved_body))
    }

    /**
     * PL only logs out with AccountRemovedEvent and emits no navigation here. CZ logs out and
     * navigates up. Other markets do nothing. If the market cannot be read, it falls back to the
     * CZ path.
     */
    private suspend fun onAccountRemoved() {
        val result = getSelectedMarketTypeUseCase(Unit)
        result.onSuccess { marketType ->
            when (marketType) {
                MarketType.PL -> performLogoutUseCase(SessionChangeEvent.AccountRemovedEvent)
                MarketType.CZ -> navigateUpWithLogout()
                else -> Unit
            }
        }
        result.exceptionOrNull()?.let { exception ->
            exception.printStackTrace()
            Timber.e("Cannot obtain selected market type $exception")
            navigateUpWithLogout()
        }
    }

    /**
     * Sends a password reminder to the email currently shown, with a success or error snackbar.
     * The loading flag is set before the call and cleared after either outcome.
     */
    private fun setPassword() {
        launch {
            setPerformActionLoading(isLoadingVisible = true)
            val result = remindPasswordUseCase(viewState.value.userEmail)
            result.onSuccess {
                emitSideEffect(AccountSettingsSideEffect.ShowSuccessSnackBar(messageRes = R.string.accountSettings_snackbar_setPasswordSuccess_body))
            }
            result.exceptionOrNull()?.let {
                emitSideEffect(AccountSettingsSideEffect.ShowErrorSnackBar(it.mapToSnackBarErrorMessage()))
            }
            setPerformActionLoading(isLoadingVisible = false)
        }
    }

    /**
     * Shows the spinner and disables the clickable items while keeping the list visible, so the
     * same action cannot be started twice while one is in flight.
     */
    private fun setPerformActionLoading(isLoadingVisible: Boolean) {
        transform {
            copy(
                isLoadingVisible = isLoadingVisible,
                isUserAuthCodeTypeItemClickable = !isLoadingVisible,
                isPasswordSettingsItemClickable = !isLoadingVisible,
                isRemoveAccountItemClickable = !isLoadingVisible,
            )
        }
    }

    /**
     * Hides the data items while loading and clears any error screen, so a retry starts from a
     * clean state. Delete-account visibility is left as it was.
     */
    private fun setScreenDataLoading(isLoading: Boolean) {
        transform {
            copy(
                isLoadingVisible = isLoading,
                isEmailItemVisible = !isLoading,
                isContactPhoneItemVisible = !isLoading,
                isUserAuthCodeTypeItemVisible = !isLoading,
                isPasswordSettingsItemVisible = !isLoading,
                isErrorScreenVisible = false,
            )
        }
    }

    /**
     * Turns loading off and shows a full-screen error whose texts come from the mapped error
     * model.
     */
    private fun showErrorScreenState(throwable: Throwable) {
        val errorScreenStateModel = throwable.mapToLegacyErrorScreenStateModel()
        transform {
            copy(
                isLoadingVisible = false,
                isErrorScreenVisible = true,
                errorScreenStateHeadingTextResId = errorScreenStateModel.headingResId,
                errorScreenStateSubheadingTextResId = errorScreenStateModel.subheadingResId,
            )
        }
    }

    private suspend fun showErrorSnackbar(throwable: Throwable) {
        emitSideEffect(AccountSettingsSideEffect.ShowErrorSnackBar(messageInfo = throwable.mapToSnackBarErrorMessage()))
    }

    /**
     * On success, the new type is cached before getProfileData reloads, and that reload clears
     * loading through updateScreenState. On failure, the items come back and a snackbar is shown,
     * leaving selectedAuthCodeType unchanged.
     */
    private suspend fun updateMfa(authCodeType: AuthCodeType, phoneNumber: String) {
        setScreenDataLoading(isLoading = true)
        val result = updateUserMfaUseCase(UpdateUserMfaUseCase.Params(authCodeType, phoneNumber))
        result.onSuccess {
            selectedAuthCodeType = authCodeType
            getProfileData()
        }
        result.exceptionOrNull()?.let { exception ->
            setScreenDataLoading(isLoading = false)
            showErrorSnackbar(exception)
        }
    }

    private fun updateScreenState(
        email: String,
        contactPhoneNumber: String,
        authCodeType: AuthCodeType,
    ) = transform {
        // Empty email or phone is shown as "-", and other methods strip that back off. The MFA and
        // password items appear only when the MFA type is known, while delete-account is always
        // shown once data loads.
        copy(
            isLoadingVisible = false,
            isEmailItemVisible = true,
            isContactPhoneItemVisible = true,
            userEmail = email.ifEmpty { "-" },
            userContactPhone = contactPhoneNumber.ifEmpty { "-" },
            userAuthCodeTypeName = accountSettingsMapper.mapAuthCodeTypeToName(authCodeType),
            passwordListItemTextResId = getPasswordListItemTextResId(),
            isUserAuthCodeTypeItemVisible = authCodeType != AuthCodeType.UNKNOWN,
            isPasswordSettingsItemVisible = authCodeType != AuthCodeType.UNKNOWN,
            isDeleteAccountItemVisible = true
        )
    }

    // UI CALLBACKS
    fun navigateUp() {
        launch {
            emitSideEffect(AccountSettingsDirection.NavigateUp)
        }
    }

    /**
     * Maps the picker result and calls the backend only when isAuthCodeChanged reports a real
     * change.
     */
    suspend fun onAuthCodeSelected(authCodeTypeArg: AuthCodeTypeArg, phoneNumber: String) {
        val authCodeType = authCodeMapper.mapAuthCodeTypeArgToAuthCodeType(authCodeTypeArg)
        if (isAuthCodeChanged(authCodeType, phoneNumber)) {
            updateMfa(authCodeType, phoneNumber)
        }
    }

    fun onAuthCodeTypeClicked() {
        launch {
            // Opens the picker with the cached type and the shown phone, with the "-" placeholder
            // replaced by an empty string.
            emitSideEffect(
                AccountSettingsDirection.ToMfaPicker(
                    authCodeType = selectedAuthCodeType,
                    phoneNumber = viewState.value.userContactPhone?.takeIf { it != "-" }.orEmpty(),
                )
            )
        }
    }

    fun onPasswordSettingsClicked() {
        launch {
            // Accounts with a password go to the change-password screen, while others get a
            // reminder email through setPassword.
            when (isPasswordSet) {
                true -> navigateTo(AccountSettingsDirection.ToChangePasswordFragment)
                false -> setPassword()
            }
        }
    }

    fun onRemoveAccountClicked() {
        launch {
            emitSideEffect(AccountSettingsSideEffect.ShowRemoveAccountConfirmationDialog)
        }
    }

    /**
     * On success, the loading state is left on while onAccountRemoved logs out or navigates. Only
     * on failure are the items re-enabled and the error shown.
     */
    fun onRemoveAccountConfirmed() {
        launch {
            setPerformActionLoading(isLoadingVisible = true)
            val result = removeAccountUseCase(Unit)
            result.onSuccess {
                onAccountRemoved()
            }
            result.exceptionOrNull()?.let {
                setPerformActionLoading(isLoadingVisible = false)
                emitSideEffect(AccountSettingsSideEffect.ShowErrorSnackBar(messageInfo = it.mapToSnackBarErrorMessage()))
            }
        }
    }

    fun start() {
        launch {
            // Loads only while both fields are still empty, as in the initial state. After a
            // successful load they hold at least "-", so later start calls do not refetch. After a
            // failed load, however, they stay empty and a new start retries.
            if (viewState.value.userEmail.isEmpty() && viewState.value.userContactPhone.isEmpty()) {
                setScreenDataLoading(isLoading = true)
                getProfileData()
            }
        }
    }
}
