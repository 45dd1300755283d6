/*
 * Declares the hook that Hilt_SearchEditFragment casts its component to and calls once on attach
 * to inject SearchEditFragment.
 */
package pl.valraren.feature.offers.searchedit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects SearchEditFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = SearchEditFragment.class
)
@GeneratedEntryPoint
public interface SearchEditFragment_GeneratedInjector {
  // Fills the fragment's injected members from the fragment component; called only while the
  // injected flag is still false.
  void injectSearchEditFragment(SearchEditFragment searchEditFragment);
}
