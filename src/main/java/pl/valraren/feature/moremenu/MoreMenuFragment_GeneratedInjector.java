/*
 * Entry point that the fragment component implements, so Hilt_MoreMenuFragment can inject
 * MoreMenuFragment through a cast.
 */
package pl.valraren.feature.moremenu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects MoreMenuFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = MoreMenuFragment.class
)
@GeneratedEntryPoint
public interface MoreMenuFragment_GeneratedInjector {
  // Called from Hilt_MoreMenuFragment.inject(), at most once per fragment.
  void injectMoreMenuFragment(MoreMenuFragment moreMenuFragment);
}
