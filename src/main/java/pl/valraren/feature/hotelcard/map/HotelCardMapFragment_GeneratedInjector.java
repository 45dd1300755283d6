/*
 * Exposes on the fragment component one method that fills the injectable fields of a
 * HotelCardMapFragment; callers cast the component to this interface to use it.
 */
package pl.valraren.feature.hotelcard.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects HotelCardMapFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = HotelCardMapFragment.class
)
@GeneratedEntryPoint
public interface HotelCardMapFragment_GeneratedInjector {
  void injectHotelCardMapFragment(HotelCardMapFragment hotelCardMapFragment);
}
