/*
 * Gives the fragment component one method that fills a LoginEmailFragment's injected members;
 * callers cast the component to this interface to reach it.
 */
package pl.valraren.feature.login.email;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects LoginEmailFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = LoginEmailFragment.class
)
@GeneratedEntryPoint
public interface LoginEmailFragment_GeneratedInjector {
  // Works on the fragment in place and returns nothing.
  void injectLoginEmailFragment(LoginEmailFragment loginEmailFragment);
}
