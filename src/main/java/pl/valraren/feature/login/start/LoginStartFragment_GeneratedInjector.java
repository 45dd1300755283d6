/*
 * Gives the fragment component one method that fills LoginStartFragment's injected fields,
 * navigation and the Facebook controller.
 */
package pl.valraren.feature.login.start;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects LoginStartFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = LoginStartFragment.class
)
@GeneratedEntryPoint
public interface LoginStartFragment_GeneratedInjector {
  // Reached from Hilt_LoginStartFragment.inject, once per fragment.
  void injectLoginStartFragment(LoginStartFragment loginStartFragment);
}
