/*
 * Declares a Hilt entry point in the fragment component whose one method lets that component fill
 * the injected members of a MyTuiDepartureFlightInfoFragment.
 */
package pl.valraren.app.ui.mytuiflightInfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyTuiDepartureFlightInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyTuiDepartureFlightInfoFragment_GeneratedInjector {
  void injectMyTuiDepartureFlightInfoFragment(MyTuiDepartureFlightInfoFragment unused);
}
