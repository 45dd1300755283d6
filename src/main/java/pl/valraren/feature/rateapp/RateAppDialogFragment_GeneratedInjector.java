/*
 * Entry point in the fragment component that exposes one method for injecting dependencies into an
 * existing RateAppDialogFragment.
 */
package pl.valraren.feature.rateapp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = RateAppDialogFragment.class
)
@GeneratedEntryPoint
public interface RateAppDialogFragment_GeneratedInjector {
  void injectRateAppDialogFragment(RateAppDialogFragment rateAppDialogFragment);
}
