/*
 * Declares the fragment-component entry point through which Hilt injects a FlightRouteFragment, so
 * the fragment's injectable fields can be filled.
 */
package pl.valraren.app.ui.flightroute;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FlightRouteFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface FlightRouteFragment_GeneratedInjector {
  void injectFlightRouteFragment(FlightRouteFragment flightRouteFragment);
}
