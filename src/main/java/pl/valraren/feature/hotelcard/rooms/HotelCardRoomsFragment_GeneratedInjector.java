/*
 * Exposes on the fragment component one method that fills the injectable fields of a
 * HotelCardRoomsFragment; a caller casts the component to this interface to invoke it.
 */
package pl.valraren.feature.hotelcard.rooms;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects HotelCardRoomsFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = HotelCardRoomsFragment.class
)
@GeneratedEntryPoint
public interface HotelCardRoomsFragment_GeneratedInjector {
  void injectHotelCardRoomsFragment(HotelCardRoomsFragment hotelCardRoomsFragment);
}
