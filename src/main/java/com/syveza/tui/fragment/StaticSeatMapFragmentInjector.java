/*
 * Declares an entry point in the fragment component whose method fills a PlaneMapFragment's
 * injected members; StaticSeatMapFragmentBase.inject casts its component to this type.
 */
package com.syveza.tui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PlaneMapFragment.class
)
public interface StaticSeatMapFragmentInjector {
  void injectStaticSeatMapFragment(PlaneMapFragment planeMapFragment);
}
