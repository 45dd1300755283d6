/*
 * Declares a Hilt entry point in the fragment component whose single method takes an
 * InfoSectionFragment so the component can inject its members.
 */
package com.syveza.tui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point for injecting InfoSectionFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InfoSectionFragment.class
)
public interface FragmentErrorHandler {
  void injectOrderPaidFailFragment(InfoSectionFragment orderPaidFailFragment);
}
