/*
 * Declares the fragment-scoped hook that HiltBaseDaggerDialogFragment casts its component to, to
 * inject an OrderCenterDialogFragment.
 */
package com.syveza.tui.modals;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderCenterDialogFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface OrderCenterDialogEntryPoint {
  void injectOrderCenterDialogFragment(OrderCenterDialogFragment orderCenterDialogFragment);
}
