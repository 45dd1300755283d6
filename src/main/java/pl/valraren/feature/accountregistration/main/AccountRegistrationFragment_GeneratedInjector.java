/*
 * Hilt_AccountRegistrationFragment.inject casts the fragment component to this interface and calls
 * it to fill AccountRegistrationFragment's @Inject fields.
 */
package pl.valraren.feature.accountregistration.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects AccountRegistrationFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = AccountRegistrationFragment.class
)
@GeneratedEntryPoint
public interface AccountRegistrationFragment_GeneratedInjector {
  // Called once per fragment instance, guarded by the base class's injected flag.
  void injectAccountRegistrationFragment(AccountRegistrationFragment accountRegistrationFragment);
}
