/*
 * Through this method the fragment component sets FavouritesFragment's @Inject fields,
 * featureToggle and navigation. Because the interface is installed in the fragment component,
 * those fields get fragment-level bindings.
 */
package pl.valraren.feature.favourites;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects FavouritesFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = FavouritesFragment.class
)
@GeneratedEntryPoint
public interface FavouritesFragment_GeneratedInjector {
  void injectFavouritesFragment(FavouritesFragment favouritesFragment);
}
