/*
 * Declares the one method through which Hilt_SpecialBaggageActivity.inject, after casting the
 * activity component to this interface, fills SpecialBaggageActivity's injected members.
 */
package pl.valraren.app.ui.baggage.special;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpecialBaggageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SpecialBaggageActivity_GeneratedInjector {
  void injectSpecialBaggageActivity(SpecialBaggageActivity specialBaggageActivity);
}
