/*
 * Runs the screen where the user picks how an authentication code is delivered (SMS or email) and,
 * for SMS, enters a phone number. When the view model is created, it loads the supported code
 * types and builds the view state from them, together with the type and phone number passed as
 * navigation arguments. UI events reach handleIntent, which either updates state through transform
 * or emits a NavigateUpWithResult side effect. Only the select action with SMS chosen checks the
 * phone number before returning the choice.
 */
package pl.valraren.feature.mfa

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.localization.R as localizationR
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.mfa.model.MfaItemUiModel
import pl.valraren.feature.mfa.navigation.MfaPickerDirection
import pl.valraren.library.design.compose.input.PhoneNumberTextFieldUiModel
import pl.valraren.library.repositories.domain.model.login.AuthCodeType
import pl.valraren.library.repositories.domain.usecase.user.GetSupportedAuthCodeTypesUseCase
import pl.valraren.library.validator.NotEmptyRule
import pl.valraren.library.validator.RegexRule
import pl.valraren.library.validator.ValidationRule
import pl.valraren.library.validator.Validator
import pl.valraren.navigation.result.arg.AuthCodeTypeArg
import timber.log.Timber

@HiltViewModel
class MfaPickerViewModel @Inject constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val getSupportedAuthCodeTypesUseCase: GetSupportedAuthCodeTypesUseCase,
    private val mfaPickerMapper: MfaPickerMapper,
    private val stringResourceResolver: StringResourceResolver,
) : MviViewModel<MfaPickerViewState>(
    initialState = MfaPickerViewState(),
    mviConfig = mviConfig,
) {
    /**
     * valueOf throws if the argument string matches no AuthCodeType constant, so an unknown type
     * stops the view model from being built.
     */
    private val selectedAuthCodeTypeArg =
        AuthCodeType.valueOf(MfaPickerFragmentArgs.fromSavedStateHandle(savedStateHandle).authCodeType)
    /**
     * A missing phone number argument becomes an empty string, so the text field and the
     * navigation result never hold null.
     */
    private val phoneNumberArg = MfaPickerFragmentArgs.fromSavedStateHandle(savedStateHandle).phoneNumber ?: ""

    init {
        initAuthCodeTypes()
    }

    /**
     * Each rule is built around the current phone number; the empty check comes first and the
     * format check second.
     */
    private fun getPhoneNumberValidationRules(phoneNumber: String): Array<ValidationRule> {
        return arrayOf(
            NotEmptyRule(
                value = phoneNumber,
                errorText = stringResourceResolver.getString(localizationR.string.common_snackbar_requiredField_body),
            ),
            RegexRule(
                value = phoneNumber,
                pattern = PHONE_NUMBER_REGEX,
                errorText = stringResourceResolver.getString(localizationR.string.mfa_mfaPicker_phoneNumberTextField_invalidPhoneError_helperText),
            )
        )
    }

    /**
     * Only a successful load fills the state; on failure the state keeps its initial value and the
     * screen shows whatever that default holds.
     */
    private fun initAuthCodeTypes() {
        launch {
            val result = getSupportedAuthCodeTypesUseCase(Unit)
            if (result.isSuccess) {
                val authCodeTypes = result.getOrThrow()
                transform {
                    copy(
                        phoneNumberUiModel = PhoneNumberTextFieldUiModel(
                            phoneNumber = phoneNumberArg,
                            label = stringResourceResolver.getString(
                                localizationR.string.mfa_mfaPicker_phoneNumberTextField_phoneNumber_label
                            ),
                            phoneNumberPlaceholder = stringResourceResolver.getString(
                                localizationR.string.mfa_mfaPicker_phoneNumberTextField_phoneNumber_placeholder
                            )
                        ),
                        mfaItemUiModels = mfaPickerMapper.mapToMfaItemUiModels(
                            authCodeTypes = authCodeTypes,
                            selectedAuthCodeType = selectedAuthCodeTypeArg,
                        ),
                        selectButtonLabel = stringResourceResolver.getString(
                            localizationR.string.mfa_mfaPicker_ctaButton_select_label
                        ),
                        isPhoneNumberInputVisible = selectedAuthCodeTypeArg == AuthCodeType.SMS,
                    )
                }
            }
            // Failure is only logged; no error state or side effect reaches the UI.
            result.onFailure {
                Timber.e("Cannot get supported auth code types from local data source.")
            }
        }
    }

    /**
     * Email results use the default empty phone number.
     */
    private suspend fun navigateWithResult(authCode: AuthCodeTypeArg, phoneNumber: String = "") {
        emitSideEffect(
            MfaPickerDirection.NavigateUpWithResult(
                authCodeTypeArg = authCode,
                phoneNumber = phoneNumber,
            )
        )
    }

    private fun onMfaTypeSelected(type: MfaItemUiModel.MfaType) {
        transform {
            // Each item is marked selected exactly when its type equals the tapped one, so any
            // earlier selection is cleared in the same state update.
            copy(
                mfaItemUiModels = mfaItemUiModels.map {
                    it.copy(
                        isSelected = it.type == type,
                    )
                },
                isPhoneNumberInputVisible = type == MfaItemUiModel.MfaType.SMS,
            )
        }
    }

    /**
     * Going back returns the original arguments, not the edited selection or phone number, so
     * changes made on this screen are dropped.
     */
    private fun onNavigateUpPressed() {
        launch {
            navigateWithResult(
                authCode = mfaPickerMapper.mapToAuthCodeTypeArg(selectedAuthCodeTypeArg),
                phoneNumber = phoneNumberArg,
            )
        }
    }

    private fun onPhoneNumberChanged(text: String) {
        transform {
            copy(
                phoneNumberUiModel = phoneNumberUiModel.copy(
                    phoneNumber = text
                )
            )
        }
    }

    private fun onSelectButtonClicked() {
        launch {
            // State is read when the coroutine runs, so the result reflects the latest selection
            // and typed number.
            val type = viewState.value.mfaItemUiModels.find { it.isSelected }?.type
            val phoneNumber = viewState.value.phoneNumberUiModel.phoneNumber
            when (type) {
                MfaItemUiModel.MfaType.SMS -> {
                    // If validation fails, nothing is emitted and the user stays on the screen
                    // with the error set by validatePhoneNumber.
                    if (validatePhoneNumber(phoneNumber)) {
                        navigateWithResult(AuthCodeTypeArg.SMS, phoneNumber)
                    }
                }

                // Having no selected item falls back to EMAIL rather than blocking navigation.
                MfaItemUiModel.MfaType.EMAIL, null -> navigateWithResult(AuthCodeTypeArg.EMAIL)
            }
        }
    }

    /**
     * The Boolean from validate() is returned, and the success and error callbacks first sync the
     * field's error state, clearing it or showing the failing rule's message.
     */
    private fun validatePhoneNumber(phoneNumber: String): Boolean {
        return Validator()
            .addRules(*getPhoneNumberValidationRules(phoneNumber))
            .onSuccess {
                transform {
                    copy(
                        phoneNumberUiModel = phoneNumberUiModel.copy(
                            errorMessage = null,
                            isError = false,
                        ),
                    )
                }
            }
            .onError {
                transform {
                    copy(
                        phoneNumberUiModel = phoneNumberUiModel.copy(
                            errorMessage = it,
                            isError = true,
                        ),
                    )
                }
            }.validate()
    }

    /**
     * This is the single public entry point for UI events, and each intent maps to one handler.
     */
    fun handleIntent(intent: MfaPickerIntent) {
        when (intent) {
            is MfaPickerIntent.NavigateUpPressed -> onNavigateUpPressed()
            is MfaPickerIntent.MfaTypeSelected -> onMfaTypeSelected(intent.type)
            is MfaPickerIntent.PhoneNumberChanged -> onPhoneNumberChanged(intent.text)
            is MfaPickerIntent.SelectClicked -> onSelectButtonClicked()
        }
    }
}

/**
 * Every group matches only digits, so the pattern accepts a plus sign followed by 7 to 15 digits
 * (1–3, then 3, then 3–6). For example, "+48123456789" has 11 digits and passes, while
 * "48123456789" fails because it lacks the plus.
 */
private const val PHONE_NUMBER_REGEX = """^\+[0-9]{1,3}[0-9]{3}[0-9]{3,6}$"""
