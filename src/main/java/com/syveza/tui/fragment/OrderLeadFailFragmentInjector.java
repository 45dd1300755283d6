/*
 * Declares an entry point installed in the fragment component; calling its one method with an
 * ErrorInfoFragment fills that fragment's injected members.
 */
package com.syveza.tui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ErrorInfoFragment.class
)
public interface OrderLeadFailFragmentInjector {
  void injectOrderLeadFailFragment(ErrorInfoFragment orderLeadFailFragment);
}
