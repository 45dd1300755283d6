/*
 * Hilt entry point on the activity component: casting the component to this type and calling its
 * single method fills the injected fields of a ChangeParticipantsPayuActivity.
 */
package com.syveza.tui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ChangeParticipantsPayuActivity.class
)
public interface ChangeParticipantsPayuActivityEntryPoint {
  void injectChangeParticipantsPayuActivity(ChangeParticipantsPayuActivity changeParticipantsPayuActivity);
}
