/*
 * Exposes on the fragment component a single method that fills the injectable fields of a
 * HotelCardGalleryFragment; a caller casts the component to this interface to reach that method.
 */
package pl.valraren.feature.hotelcard.gallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects HotelCardGalleryFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = HotelCardGalleryFragment.class
)
@GeneratedEntryPoint
public interface HotelCardGalleryFragment_GeneratedInjector {
  void injectHotelCardGalleryFragment(HotelCardGalleryFragment hotelCardGalleryFragment);
}
