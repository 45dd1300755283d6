/*
 * Declares the method through which FragmentComponent injects the members of a
 * SpecialRequestsFormFragment; installing the interface there makes that component implement the
 * method.
 */
package pl.valraren.feature.reservation.details.specialrequest.form;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SpecialRequestsFormFragment.class
)
@GeneratedEntryPoint
public interface SpecialRequestsFormFragment_GeneratedInjector {
  void injectSpecialRequestsFormFragment(SpecialRequestsFormFragment specialRequestsFormFragment);
}
