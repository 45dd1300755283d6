/*
 * The fragment base casts its fragment component to this interface and calls its single method to
 * fill HotelOfferRoomsFragment's injected members.
 */
package pl.valraren.feature.hotelcard.configurator.rooms;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects HotelOfferRoomsFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = HotelOfferRoomsFragment.class
)
@GeneratedEntryPoint
public interface HotelOfferRoomsFragment_GeneratedInjector {
  void injectHotelOfferRoomsFragment(HotelOfferRoomsFragment hotelOfferRoomsFragment);
}
