/*
 * Entry point installed in the fragment component; Hilt_FacultativeTripConfiguratorFragment casts
 * the component to it and calls its single method to fill the fragment's injected fields.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FacultativeTripConfiguratorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FacultativeTripConfiguratorFragment_GeneratedInjector {
  void injectFacultativeTripConfiguratorFragment(FacultativeTripConfiguratorFragment facultativeTripConfiguratorFragment);
}
