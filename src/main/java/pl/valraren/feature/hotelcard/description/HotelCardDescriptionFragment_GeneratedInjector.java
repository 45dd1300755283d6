/*
 * The fragment base casts its fragment component to this interface and calls its method to inject
 * HotelCardDescriptionFragment's members.
 */
package pl.valraren.feature.hotelcard.description;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects HotelCardDescriptionFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = HotelCardDescriptionFragment.class
)
@GeneratedEntryPoint
public interface HotelCardDescriptionFragment_GeneratedInjector {
  void injectHotelCardDescriptionFragment(HotelCardDescriptionFragment hotelCardDescriptionFragment);
}
