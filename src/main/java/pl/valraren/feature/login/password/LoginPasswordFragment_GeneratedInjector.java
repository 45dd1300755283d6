/*
 * Gives the fragment component one method that fills a LoginPasswordFragment's injected members;
 * callers cast the component to this interface.
 */
package pl.valraren.feature.login.password;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects LoginPasswordFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = LoginPasswordFragment.class
)
@GeneratedEntryPoint
public interface LoginPasswordFragment_GeneratedInjector {
  // Called by Hilt_LoginPasswordFragment.inject at most once per fragment.
  void injectLoginPasswordFragment(LoginPasswordFragment loginPasswordFragment);
}
