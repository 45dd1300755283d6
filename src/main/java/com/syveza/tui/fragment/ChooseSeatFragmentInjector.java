/*
 * Declares an entry point in the fragment component whose method fills a SeatSelectionFragment's
 * injected members; ChooseSeatFragmentBase.inject casts its component to this type.
 */
package com.syveza.tui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SeatSelectionFragment.class
)
public interface ChooseSeatFragmentInjector {
  void injectChooseSeatFragment(SeatSelectionFragment chooseSeatFragment);
}
