/*
 * The fragment base casts its component to this interface and calls its method to inject
 * HotelCardFoodFragment.
 */
package pl.valraren.feature.hotelcard.food;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects HotelCardFoodFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = HotelCardFoodFragment.class
)
@GeneratedEntryPoint
public interface HotelCardFoodFragment_GeneratedInjector {
  void injectHotelCardFoodFragment(HotelCardFoodFragment hotelCardFoodFragment);
}
