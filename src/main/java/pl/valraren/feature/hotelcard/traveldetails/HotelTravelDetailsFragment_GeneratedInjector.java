/*
 * Entry point installed in the fragment component. The base class casts that component to this
 * interface and calls its single method on attach to inject a HotelTravelDetailsFragment.
 */
package pl.valraren.feature.hotelcard.traveldetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects HotelTravelDetailsFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = HotelTravelDetailsFragment.class
)
@GeneratedEntryPoint
public interface HotelTravelDetailsFragment_GeneratedInjector {
  void injectHotelTravelDetailsFragment(HotelTravelDetailsFragment hotelTravelDetailsFragment);
}
