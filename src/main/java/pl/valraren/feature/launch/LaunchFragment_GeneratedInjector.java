package pl.valraren.feature.launch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects LaunchFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = LaunchFragment.class
)
@GeneratedEntryPoint
public interface LaunchFragment_GeneratedInjector {
  void injectLaunchFragment(LaunchFragment launchFragment);
}
