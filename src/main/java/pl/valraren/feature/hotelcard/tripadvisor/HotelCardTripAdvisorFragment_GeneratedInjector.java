/*
 * Entry point installed in the fragment component. The base class casts the component to this
 * interface on attach and calls its one method to inject HotelCardTripAdvisorFragment.
 */
package pl.valraren.feature.hotelcard.tripadvisor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects HotelCardTripAdvisorFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = HotelCardTripAdvisorFragment.class
)
@GeneratedEntryPoint
public interface HotelCardTripAdvisorFragment_GeneratedInjector {
  void injectHotelCardTripAdvisorFragment(HotelCardTripAdvisorFragment hotelCardTripAdvisorFragment);
}
