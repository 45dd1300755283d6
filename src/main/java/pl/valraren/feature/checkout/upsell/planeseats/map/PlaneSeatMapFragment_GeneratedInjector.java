/*
 * Entry point in the fragment component; Hilt_PlaneSeatMapFragment.inject() casts the component to
 * this interface and calls its method.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlaneSeatMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlaneSeatMapFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members, at most once per instance because of the base class's
   * injected flag.
   */
  void injectPlaneSeatMapFragment(PlaneSeatMapFragment planeSeatMapFragment);
}
