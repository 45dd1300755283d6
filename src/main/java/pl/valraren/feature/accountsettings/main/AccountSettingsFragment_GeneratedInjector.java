/*
 * Declares the single method the fragment component offers to inject AccountSettingsFragment,
 * whose one @Inject field is navigation. AccountSettingsFragment_MembersInjector performs that
 * assignment.
 */
package pl.valraren.feature.accountsettings.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects AccountSettingsFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = AccountSettingsFragment.class
)
@GeneratedEntryPoint
public interface AccountSettingsFragment_GeneratedInjector {
  void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment);
}
