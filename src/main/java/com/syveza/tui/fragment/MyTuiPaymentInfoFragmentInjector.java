/*
 * Declares an entry point installed in the fragment component; calling its one method with a
 * PaymentStatusFragment fills that fragment's injected members.
 */
package com.syveza.tui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PaymentStatusFragment.class
)
public interface MyTuiPaymentInfoFragmentInjector {
  void injectMyTuiPaymentInfoFragment(PaymentStatusFragment myTuiPaymentStatusFragment);
}
