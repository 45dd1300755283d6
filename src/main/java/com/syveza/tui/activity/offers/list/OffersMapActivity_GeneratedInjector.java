/*
 * Entry point in the activity component. Hilt_OffersMapActivity casts its generated component to
 * this interface and calls injectOffersMapActivity to set the activity's fields.
 */
package com.syveza.tui.activity.offers.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OffersMapActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface OffersMapActivity_GeneratedInjector {
  void injectOffersMapActivity(OffersMapActivity offersMapActivity);
}
