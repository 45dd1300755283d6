/*
 * Declares the single method through which the activity-scoped Hilt component injects a
 * DetailsDocumentsActivity. Hilt_DetailsDocumentsActivity.inject casts its component to this
 * interface and calls it once.
 */
package com.syveza.tui.ui.reservationdetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailsDocumentsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DetailsDocumentsActivityEntryPoint {
  void injectDetailsDocumentsActivity(DetailsDocumentsActivity detailsDocumentsActivity);
}
