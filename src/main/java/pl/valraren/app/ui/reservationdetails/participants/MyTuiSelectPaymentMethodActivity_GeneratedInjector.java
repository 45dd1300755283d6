/*
 * Declares the single method the activity component provides to fill the injected members of a
 * MyTuiSelectPaymentMethodActivity; the activity's base class casts its component to this
 * interface and calls it once, from inject().
 */
package pl.valraren.app.ui.reservationdetails.participants;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyTuiSelectPaymentMethodActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyTuiSelectPaymentMethodActivity_GeneratedInjector {
  void injectMyTuiSelectPaymentMethodActivity(
      MyTuiSelectPaymentMethodActivity myTuiSelectPaymentMethodActivity);
}
