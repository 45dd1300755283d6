package com.syveza.tui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Its single method sets OfferListActivity's injected fields.
 */
@OriginatingElement(
    topLevelClass = OfferListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OfferListActivity_GeneratedInjector {
  void injectOfferListActivity(OfferListActivity unused);
}
