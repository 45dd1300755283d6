/*
 * Declares the single method through which the fragment component injects AppInfoFragment.
 * Hilt_AppInfoFragment casts its component to this interface.
 */
package pl.valraren.feature.appsettings.appinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects AppInfoFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = AppInfoFragment.class
)
@GeneratedEntryPoint
public interface AppInfoFragment_GeneratedInjector {
  // Fills the @Inject fields of the given fragment in place.
  void injectAppInfoFragment(AppInfoFragment appInfoFragment);
}
