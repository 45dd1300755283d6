/*
 * Entry point installed in the fragment component, which therefore implements this method; casting
 * that component to this interface and calling it fills StayLengthPickerFragment's injected
 * fields.
 */
package pl.valraren.feature.search.staylength;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects StayLengthPickerFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = StayLengthPickerFragment.class
)
@GeneratedEntryPoint
public interface StayLengthPickerFragment_GeneratedInjector {
  void injectStayLengthPickerFragment(StayLengthPickerFragment stayLengthPickerFragment);
}
