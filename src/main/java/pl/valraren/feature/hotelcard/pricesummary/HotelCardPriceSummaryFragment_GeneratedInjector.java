/*
 * Exposes on the fragment component a single method that fills the injectable fields of a
 * HotelCardPriceSummaryFragment; callers reach it by casting the component to this interface type.
 */
package pl.valraren.feature.hotelcard.pricesummary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects HotelCardPriceSummaryFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = HotelCardPriceSummaryFragment.class
)
@GeneratedEntryPoint
public interface HotelCardPriceSummaryFragment_GeneratedInjector {
  void injectHotelCardPriceSummaryFragment(HotelCardPriceSummaryFragment hotelCardPriceSummaryFragment);
}
