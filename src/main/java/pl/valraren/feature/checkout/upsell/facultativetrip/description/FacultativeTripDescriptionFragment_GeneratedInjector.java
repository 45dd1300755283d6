/*
 * Entry point installed in the fragment component; Hilt_FacultativeTripDescriptionFragment casts
 * the component to it and calls its single method to fill the fragment's injected fields.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.description;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FacultativeTripDescriptionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FacultativeTripDescriptionFragment_GeneratedInjector {
  void injectFacultativeTripDescriptionFragment(FacultativeTripDescriptionFragment facultativeTripDescriptionFragment);
}
