/*
 * Declares the fragment-component entry point that ScrollableImageFragmentBase.inject() casts the
 * component to, so that it can fill in a ScrollableImageFragment's dependencies.
 */
package com.syveza.tui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ScrollableImageFragment.class
)
@GeneratedEntryPoint
public interface ScrollableImageFragmentEntryPoint {
  void injectScrollableImageFragment(ScrollableImageFragment fragment);
}
