/*
 * Entry point in the fragment component that Hilt_PlaneSeatLegendFragment.inject() calls after
 * casting the component to this interface.
 */
package pl.valraren.feature.checkout.upsell.planeseats.legend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlaneSeatLegendFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlaneSeatLegendFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members, at most once per instance because of the base class's
   * injected flag.
   */
  void injectPlaneSeatLegendFragment(PlaneSeatLegendFragment planeSeatLegendFragment);
}
