/*
 * The fragment base casts generatedComponent() to this interface and calls its single method once,
 * on the first attach, to fill HotelSearchFragment's injected members.
 */
package pl.valraren.feature.search.hotelsearch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects HotelSearchFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = HotelSearchFragment.class
)
@GeneratedEntryPoint
public interface HotelSearchFragment_GeneratedInjector {
  void injectHotelSearchFragment(HotelSearchFragment hotelSearchFragment);
}
