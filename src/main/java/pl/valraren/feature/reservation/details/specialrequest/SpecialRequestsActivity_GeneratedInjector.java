/*
 * Declares the method through which the activity component injects a SpecialRequestsActivity;
 * Hilt_SpecialRequestsActivity.inject casts its component to this interface and calls it at most
 * once.
 */
package pl.valraren.feature.reservation.details.specialrequest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpecialRequestsActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SpecialRequestsActivity_GeneratedInjector {
  void injectSpecialRequestsActivity(SpecialRequestsActivity specialRequestsActivity);
}
