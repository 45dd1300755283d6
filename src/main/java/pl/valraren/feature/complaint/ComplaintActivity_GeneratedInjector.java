/*
 * Declares the activity-level Hilt entry point that fills ComplaintActivity's injected fields;
 * Hilt_ComplaintActivity.inject casts its component to this type and calls the method once.
 */
package pl.valraren.feature.complaint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ComplaintActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ComplaintActivity_GeneratedInjector {
  void injectComplaintActivity(ComplaintActivity complaintActivity);
}
