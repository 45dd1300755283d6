/*
 * Exposes on the fragment component a single method that fills the injectable fields of a
 * HotelCardFragment; a caller reaches it by casting the component to this interface.
 */
package pl.valraren.feature.hotelcard.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects HotelCardFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = HotelCardFragment.class
)
@GeneratedEntryPoint
public interface HotelCardFragment_GeneratedInjector {
  void injectHotelCardFragment(HotelCardFragment hotelCardFragment);
}
