/*
 * Declares the entry point that Hilt's fragment component implements to inject a
 * ReservationGuideFragment, tying that fragment's injection to the fragment-level component.
 */
package pl.valraren.app.ui.guide;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReservationGuideFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ReservationGuideFragment_GeneratedInjector {
  void injectReservationGuideFragment(ReservationGuideFragment reservationGuideFragment);
}
