/*
 * Declares the fragment-scoped hook that the modals HiltBaseDataBindingFragment casts its
 * component to, so it can inject a FlightInfoFragment.
 */
package com.syveza.tui.modals;

import com.syveza.tui.fragment.FlightInfoFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FlightInfoFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface FlightInfoEntryPoint {
  void injectFlightInfoFragment(FlightInfoFragment flightInfoFragment);
}
