/*
 * Declares an entry point in the fragment component whose method fills a FlightInfoFragment's
 * injected members; CharterFlightInfoFragmentBase.inject casts its component to this type.
 */
package com.syveza.tui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FlightInfoFragment.class
)
public interface CharterFlightInfoFragmentInjector {
  void injectCharterFlightInfoFragment(FlightInfoFragment flightInfoFragment);
}
