/*
 * Declares the single method the fragment component offers to fill ChangePasswordFragment.
 * Hilt_ChangePasswordFragment casts its component to this type inside inject(), which runs from
 * onAttach.
 */
package pl.valraren.feature.accountsettings.changepassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects ChangePasswordFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = ChangePasswordFragment.class
)
@GeneratedEntryPoint
public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
