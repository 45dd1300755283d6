/*
 * Builds AuthenticationCodeViewModel instances from six providers kept since construction. Both
 * create and the constructor only store the providers, so nothing is resolved until get() runs.
 * get() then asks each provider for a value at that moment and passes the six results to
 * newInstance, which calls the view-model constructor.
 */
package pl.valraren.feature.login.authcode;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.login.authcode.navigation.AuthenticationCodeMapper;
import pl.valraren.library.repositories.domain.usecase.login.ClearSavedPasswordUseCase;
import pl.valraren.library.repositories.domain.usecase.login.LoginWithAuthCodeUseCase;
import pl.valraren.library.repositories.domain.usecase.login.ResendAuthCodeUseCase;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AuthenticationCodeViewModel_Factory implements Factory<AuthenticationCodeViewModel> {
    /**
     * One provider per constructor parameter of the view model, kept in the same order as that
     * parameter list.
     */
    private final Provider<MviConfig> mviConfigProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<LoginWithAuthCodeUseCase> loginWithAuthCodeUseCaseProvider;
    private final Provider<ResendAuthCodeUseCase> resendAuthCodeUseCaseProvider;
    private final Provider<ClearSavedPasswordUseCase> clearSavedPasswordUseCaseProvider;
    private final Provider<AuthenticationCodeMapper> authenticationCodeMapperProvider;

    /**
     * Stores the providers only, so a provider that would fail is not noticed until get() calls
     * it.
     */
    public AuthenticationCodeViewModel_Factory(Provider<MviConfig> mviConfigProvider,
                                               Provider<SavedStateHandle> savedStateHandleProvider,
                                               Provider<LoginWithAuthCodeUseCase> loginWithAuthCodeUseCaseProvider,
                                               Provider<ResendAuthCodeUseCase> resendAuthCodeUseCaseProvider,
                                               Provider<ClearSavedPasswordUseCase> clearSavedPasswordUseCaseProvider,
                                               Provider<AuthenticationCodeMapper> authenticationCodeMapperProvider) {
        this.mviConfigProvider = mviConfigProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.loginWithAuthCodeUseCaseProvider = loginWithAuthCodeUseCaseProvider;
        this.resendAuthCodeUseCaseProvider = resendAuthCodeUseCaseProvider;
        this.clearSavedPasswordUseCaseProvider = clearSavedPasswordUseCaseProvider;
        this.authenticationCodeMapperProvider = authenticationCodeMapperProvider;
    }

    /**
     * Same effect as the constructor: a static entry point that stores the providers without
     * resolving any of them.
     */
    public static AuthenticationCodeViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
                                                             Provider<SavedStateHandle> savedStateHandleProvider,
                                                             Provider<LoginWithAuthCodeUseCase> loginWithAuthCodeUseCaseProvider,
                                                             Provider<ResendAuthCodeUseCase> resendAuthCodeUseCaseProvider,
                                                             Provider<ClearSavedPasswordUseCase> clearSavedPasswordUseCaseProvider,
                                                             Provider<AuthenticationCodeMapper> authenticationCodeMapperProvider) {
        return new AuthenticationCodeViewModel_Factory(mviConfigProvider, savedStateHandleProvider, loginWithAuthCodeUseCaseProvider, resendAuthCodeUseCaseProvider, clearSavedPasswordUseCaseProvider, authenticationCodeMapperProvider);
    }

    /**
     * Lets a caller that already holds the six dependencies build the view model without going
     * through providers.
     */
    public static AuthenticationCodeViewModel newInstance(MviConfig mviConfig,
                                                          SavedStateHandle savedStateHandle,
                                                          LoginWithAuthCodeUseCase loginWithAuthCodeUseCase,
                                                          ResendAuthCodeUseCase resendAuthCodeUseCase,
                                                          ClearSavedPasswordUseCase clearSavedPasswordUseCase,
                                                          AuthenticationCodeMapper authenticationCodeMapper) {
        // Arguments pass straight through in their declared order, so any change to the view model
        // constructor's parameter list must be mirrored here, in get() and in the fields.
        return new AuthenticationCodeViewModel(mviConfig, savedStateHandle, loginWithAuthCodeUseCase, resendAuthCodeUseCase, clearSavedPasswordUseCase, authenticationCodeMapper);
    }

    @Override
    public AuthenticationCodeViewModel get() {
        // Each call builds a new view model and calls get() once on every provider, from left to
        // right. The SavedStateHandle used is therefore whichever one the provider returns at that
        // moment, not one fixed when the factory was made.
        return newInstance(mviConfigProvider.get(), savedStateHandleProvider.get(), loginWithAuthCodeUseCaseProvider.get(), resendAuthCodeUseCaseProvider.get(), clearSavedPasswordUseCaseProvider.get(), authenticationCodeMapperProvider.get());
    }
}
