/*
 * Entry point that the fragment component implements, letting Hilt_MfaPickerFragment inject
 * MfaPickerFragment without naming the component type.
 */
package pl.valraren.feature.mfa;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects MfaPickerFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = MfaPickerFragment.class
)
@GeneratedEntryPoint
public interface MfaPickerFragment_GeneratedInjector {
  // Reached through a cast in Hilt_MfaPickerFragment.inject(), at most once per fragment.
  void injectMfaPickerFragment(MfaPickerFragment mfaPickerFragment);
}
