/*
 * Hilt_MyTuiTempSeatResActivity.inject casts its generated component to this entry point and calls
 * its one method once to fill the activity's injected fields.
 */
package pl.valraren.app.ui.seatpreview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyTuiTempSeatResActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface MyTuiTempSeatResActivity_GeneratedInjector {
  void injectMyTuiTempSeatResActivity(MyTuiTempSeatResActivity myTuiTempSeatResActivity);
}
