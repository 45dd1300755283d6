/*
 * The fragment base casts its component to this interface and calls its one method so that
 * HotelOfferSortOptionsPickerFragment receives its injected members.
 */
package pl.valraren.feature.hotelcard.configurator.sortingpicker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects HotelOfferSortOptionsPickerFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = HotelOfferSortOptionsPickerFragment.class
)
@GeneratedEntryPoint
public interface HotelOfferSortOptionsPickerFragment_GeneratedInjector {
  void injectHotelOfferSortOptionsPickerFragment(HotelOfferSortOptionsPickerFragment hotelOfferSortOptionsPickerFragment);
}
