/*
 * Hilt entry point installed in the fragment component, through which an
 * IncreaseFlightClassFragment receives its injected members from that component.
 */
package pl.valraren.app.ui.upsells.increaseflightclass;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = IncreaseFlightClassFragment.class
)
public interface IncreaseFlightClassFragment_GeneratedInjector {
    void injectIncreaseFlightClassFragment(IncreaseFlightClassFragment increaseFlightClassFragment);
}
