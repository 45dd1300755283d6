/*
 * Declares the activity-component entry point that Hilt_LegacyReservationDetailsActivity.inject
 * casts the result of generatedComponent to before injecting the activity.
 */
package pl.valraren.app.ui.reservationdetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LegacyReservationDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LegacyReservationDetailsActivity_GeneratedInjector {
  /**
   * Called at most once per activity, guarded by the injected flag in
   * Hilt_LegacyReservationDetailsActivity.
   */
  void injectLegacyReservationDetailsActivity(LegacyReservationDetailsActivity legacyReservationDetailsActivity);
}
