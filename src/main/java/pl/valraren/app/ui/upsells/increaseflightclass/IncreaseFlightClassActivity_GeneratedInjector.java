/*
 * Hilt entry point in the activity component. Hilt_IncreaseFlightClassActivity.inject casts its
 * component to this type and calls it once to fill in the activity's injected members.
 */
package pl.valraren.app.ui.upsells.increaseflightclass;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = IncreaseFlightClassActivity.class
)
public interface IncreaseFlightClassActivity_GeneratedInjector {
    void injectIncreaseFlightClassActivity(IncreaseFlightClassActivity increaseFlightClassActivity);
}
