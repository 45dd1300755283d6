/*
 * The fragment component implements this interface, so that injectAppSettingsFragment can set the
 * @Inject fields of an AppSettingsFragment, including navigation.
 */
package pl.valraren.feature.appsettings.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects AppSettingsFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = AppSettingsFragment.class
)
@GeneratedEntryPoint
public interface AppSettingsFragment_GeneratedInjector {
  // Takes the instance and fills its fields in place.
  void injectAppSettingsFragment(AppSettingsFragment appSettingsFragment);
}
