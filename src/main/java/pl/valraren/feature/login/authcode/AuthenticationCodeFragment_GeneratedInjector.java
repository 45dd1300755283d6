/*
 * Gives Hilt_AuthenticationCodeFragment the one method it calls after casting the fragment
 * component, so that Hilt fills AuthenticationCodeFragment's injected members once per instance.
 */
package pl.valraren.feature.login.authcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects AuthenticationCodeFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = AuthenticationCodeFragment.class
)
@GeneratedEntryPoint
public interface AuthenticationCodeFragment_GeneratedInjector {
  void injectAuthenticationCodeFragment(AuthenticationCodeFragment authenticationCodeFragment);
}
