/*
 * Entry point in the activity component through which Hilt injects AirportSecurityTaxActivity;
 * Hilt_AirportSecurityTaxActivity casts its component to this interface and calls the method once.
 */
package pl.valraren.feature.airportsecuritytax;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AirportSecurityTaxActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AirportSecurityTaxActivity_GeneratedInjector {
  void injectAirportSecurityTaxActivity(AirportSecurityTaxActivity airportSecurityTaxActivity);
}
