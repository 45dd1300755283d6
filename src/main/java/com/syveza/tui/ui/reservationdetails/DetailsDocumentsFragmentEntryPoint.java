/*
 * Declares the single method through which the fragment-scoped Hilt component injects a
 * DetailsDocumentsFragment. Hilt_DetailsDocumentsFragment.inject casts its component to this
 * interface and calls it once.
 */
package com.syveza.tui.ui.reservationdetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailsDocumentsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DetailsDocumentsFragmentEntryPoint {
  void injectDetailsDocumentsFragment(DetailsDocumentsFragment detailsDocumentsFragment);
}
