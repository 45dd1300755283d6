/*
 * Exposes on the fragment component the single call that fills the injected members of
 * ReservationOptionsBottomSheetDialogFragment; its base class casts the component to this
 * interface and invokes it once per instance.
 */
package pl.valraren.feature.reservation.list.options;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects ReservationOptionsBottomSheetDialogFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = ReservationOptionsBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
public interface ReservationOptionsBottomSheetDialogFragment_GeneratedInjector {
  // Called from the base class inject method, which a flag limits to one run per fragment
  // instance.
  void injectReservationOptionsBottomSheetDialogFragment(ReservationOptionsBottomSheetDialogFragment reservationOptionsBottomSheetDialogFragment);
}
