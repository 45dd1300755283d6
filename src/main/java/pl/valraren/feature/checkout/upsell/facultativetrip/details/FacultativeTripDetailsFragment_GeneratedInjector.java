/*
 * Entry point in the fragment component; Hilt_FacultativeTripDetailsFragment.inject() casts the
 * component to this interface and calls its one method.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FacultativeTripDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FacultativeTripDetailsFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members, at most once per instance because of the base class's
   * injected flag.
   */
  void injectFacultativeTripDetailsFragment(FacultativeTripDetailsFragment facultativeTripDetailsFragment);
}
