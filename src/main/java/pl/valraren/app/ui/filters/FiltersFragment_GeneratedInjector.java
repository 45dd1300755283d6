package pl.valraren.app.ui.filters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point used to inject the {@link FiltersFragment}. Do not use this
 * entry point directly.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FiltersFragment.class
)
public interface FiltersFragment_GeneratedInjector {
  /**
   * Called by the fragment component to fill the fragment's injected fields; code outside the
   * generated wiring is not meant to call it.
   */
  void injectFiltersFragment(FiltersFragment filtersFragment);
}
