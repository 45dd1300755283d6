/*
 * Declares the injection call for AirportPickerFragment on the fragment component; the fragment's
 * base class casts its component to this interface and calls it once per instance.
 */
package pl.valraren.feature.search.airportpicker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects AirportPickerFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = AirportPickerFragment.class
)
@GeneratedEntryPoint
public interface AirportPickerFragment_GeneratedInjector {
  void injectAirportPickerFragment(AirportPickerFragment airportPickerFragment);
}
