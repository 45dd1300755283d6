/*
 * Declares the fragment-component entry point that PayUFragmentBase.inject() casts the component
 * to, so that it can fill in a PaymentFragment's dependencies.
 */
package com.syveza.tui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PaymentFragment.class
)
@GeneratedEntryPoint
public interface PayUFragmentEntryPoint {
  void injectPayUFragment(PaymentFragment fragment);
}
