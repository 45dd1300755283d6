/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the fields of an AddReservationDialogFragment instance.
 */
package pl.valraren.feature.reservation.add;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddReservationDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddReservationDialogFragment_GeneratedInjector {
  void injectAddReservationDialogFragment(AddReservationDialogFragment addReservationDialogFragment);
}
