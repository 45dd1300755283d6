/*
 * Entry point installed in the fragment component; casting that component to this interface and
 * calling the method injects the fields of the given AirportSecurityTaxFormFragment.
 */
package pl.valraren.feature.airportsecuritytax;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AirportSecurityTaxFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AirportSecurityTaxFormFragment_GeneratedInjector {
  void injectAirportSecurityTaxFormFragment(
      AirportSecurityTaxFormFragment airportSecurityTaxFormFragment);
}
