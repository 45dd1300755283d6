/*
 * Declares the one method the fragment component offers for filling
 * AccountRegistrationSuccessFragment. Hilt_AccountRegistrationSuccessFragment casts its component
 * to this interface and calls that method from inject() during onAttach.
 */
package pl.valraren.feature.accountregistration.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects AccountRegistrationSuccessFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = AccountRegistrationSuccessFragment.class
)
@GeneratedEntryPoint
public interface AccountRegistrationSuccessFragment_GeneratedInjector {
  void injectAccountRegistrationSuccessFragment(AccountRegistrationSuccessFragment accountRegistrationSuccessFragment);
}
