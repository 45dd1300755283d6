/*
 * Fills the navigation field of an AuthenticationCodeFragment from the stored provider.
 * injectMembers fetches one value per call and hands it to the static injectNavigation, which
 * callers that already hold a value can also use directly.
 */
package pl.valraren.feature.login.authcode;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.feature.login.authcode.navigation.AuthenticationCodeNavigation;

@QualifierMetadata
@DaggerGenerated
public final class AuthenticationCodeFragment_MembersInjector implements MembersInjector<AuthenticationCodeFragment> {

    private final Provider<AuthenticationCodeNavigation> navigationProvider;

    public AuthenticationCodeFragment_MembersInjector(Provider<AuthenticationCodeNavigation> navigationProvider) {
        this.navigationProvider = navigationProvider;
    }

    public static MembersInjector<AuthenticationCodeFragment> create(Provider<AuthenticationCodeNavigation> navigationProvider) {
        return new AuthenticationCodeFragment_MembersInjector(navigationProvider);
    }

    @Override
    public void injectMembers(AuthenticationCodeFragment instance) {
        // A new get() runs on every injection, and whether the same navigation object comes back
        // each time depends on the provider.
        injectNavigation(instance, this.navigationProvider.get());
    }

    @InjectedFieldSignature("pl.valraren.feature.login.authcode.AuthenticationCodeFragment.navigation")
    public static void injectNavigation(AuthenticationCodeFragment instance, AuthenticationCodeNavigation navigation) {
        // Assigns the field directly, so navigation must not become private and the fragment must
        // stay in this package.
        instance.navigation = navigation;
    }
}
