package pl.valraren.feature.start;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects StartFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = StartFragment.class
)
@GeneratedEntryPoint
public interface StartFragment_GeneratedInjector {
  void injectStartFragment(StartFragment startFragment);
}
