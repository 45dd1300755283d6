/*
 * Hilt entry point installed in ActivityComponent; Hilt_FacultativeTripDetailsActivity casts its
 * component to this interface and calls injectFacultativeTripDetailsActivity to fill the
 * activity's injected fields.
 */
package pl.valraren.app.ui.facultative;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FacultativeTripDetailsActivity.class
)
@InstallIn(
    ActivityComponent.class
)
@GeneratedEntryPoint
public interface FacultativeTripDetailsActivity_GeneratedInjector {
  void injectFacultativeTripDetailsActivity(
      FacultativeTripDetailsActivity facultativeTripDetailsActivity);
}
