/*
 * Hilt entry point installed in FragmentComponent; the fragment component implements
 * injectSpecialRequestsSelectionFragment so SpecialRequestsSelectionFragment can receive its
 * injected fields.
 */
package pl.valraren.feature.reservation.details.specialrequest.selection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpecialRequestsSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpecialRequestsSelectionFragment_GeneratedInjector {
  void injectSpecialRequestsSelectionFragment(
      SpecialRequestsSelectionFragment specialRequestsSelectionFragment);
}
