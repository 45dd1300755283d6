/*
 * Declares the entry point that the fragment component implements. Its Hilt base class casts the
 * component to this type and calls injectHotelOfferSearchEditFragment once on attach.
 */
package pl.valraren.feature.hotelcard.configurator.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects HotelOfferSearchEditFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = HotelOfferSearchEditFragment.class
)
@GeneratedEntryPoint
public interface HotelOfferSearchEditFragment_GeneratedInjector {
  void injectHotelOfferSearchEditFragment(HotelOfferSearchEditFragment hotelOfferSearchEditFragment);
}
