/*
 * Adds to the fragment component the call that injects AirportsPickerFragment; the base class
 * casts its component to this interface and makes the call once per instance.
 */
package pl.valraren.feature.search.airportspicker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects AirportsPickerFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = AirportsPickerFragment.class
)
@GeneratedEntryPoint
public interface AirportsPickerFragment_GeneratedInjector {
  // Invoked only through the base class inject method, which a flag keeps to one run.
  void injectAirportsPickerFragment(AirportsPickerFragment airportsPickerFragment);
}
