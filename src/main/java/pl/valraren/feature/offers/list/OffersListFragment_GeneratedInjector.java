/*
 * Declares the hook through which the fragment component injects OffersListFragment's dependencies
 * into an existing fragment instance.
 */
package pl.valraren.feature.offers.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects OffersListFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = OffersListFragment.class
)
@GeneratedEntryPoint
public interface OffersListFragment_GeneratedInjector {
  // Fills the fragment's injected members from the fragment component and its parents; it creates
  // no new fragment.
  void injectOffersListFragment(OffersListFragment offersListFragment);
}
