/*
 * The fragment component implements this interface; Hilt_OffersFiltersFragment.inject casts its
 * component to this type to call the method below.
 */
package pl.valraren.feature.offers.filter.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects OffersFiltersFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = OffersFiltersFragment.class
)
@GeneratedEntryPoint
public interface OffersFiltersFragment_GeneratedInjector {
  // Typed to the concrete subclass, so the base class casts itself before passing.
  void injectOffersFiltersFragment(OffersFiltersFragment offersFiltersFragment);
}
