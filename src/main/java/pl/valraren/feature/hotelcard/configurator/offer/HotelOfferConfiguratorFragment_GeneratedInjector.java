/*
 * Declares the entry point that the fragment component implements. Its Hilt base class casts the
 * component to this type and calls injectHotelOfferConfiguratorFragment once on attach.
 */
package pl.valraren.feature.hotelcard.configurator.offer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects HotelOfferConfiguratorFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = HotelOfferConfiguratorFragment.class
)
@GeneratedEntryPoint
public interface HotelOfferConfiguratorFragment_GeneratedInjector {
  void injectHotelOfferConfiguratorFragment(HotelOfferConfiguratorFragment hotelOfferConfiguratorFragment);
}
