/*
 * Exposes on the fragment component a single method that fills the injectable fields of a
 * HotelTravelCardFragment; a caller reaches it by casting the component to this interface.
 */
package pl.valraren.feature.hotelcard.travelcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects HotelTravelCardFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = HotelTravelCardFragment.class
)
@GeneratedEntryPoint
public interface HotelTravelCardFragment_GeneratedInjector {
  void injectHotelTravelCardFragment(HotelTravelCardFragment hotelTravelCardFragment);
}
