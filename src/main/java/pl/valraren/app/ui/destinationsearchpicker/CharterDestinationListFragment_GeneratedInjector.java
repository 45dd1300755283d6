package pl.valraren.app.ui.destinationsearchpicker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point used to inject the {@link CharterDestinationListFragment}. Do not use this
 * entry point directly.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CharterDestinationListFragment.class
)
public interface CharterDestinationListFragment_GeneratedInjector {
  /**
   * Called by the fragment component to fill the fragment's injected fields; code outside the
   * generated wiring is not meant to call it.
   */
  void injectCharterDestinationListFragment(CharterDestinationListFragment charterDestinationListFragment);
}
