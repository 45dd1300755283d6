package com.syveza.tui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component. Its single method sets CalendarConfiguratorActivity's injected fields.
 */
@OriginatingElement(
    topLevelClass = CalendarConfiguratorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CalendarConfiguratorActivity_GeneratedInjector {
  void injectCalendarConfiguratorActivity(CalendarConfiguratorActivity unused);
}
