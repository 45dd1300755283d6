/*
 * The fragment base casts generatedComponent() to this interface and calls its one method on the
 * first attach, filling PeriodPickerFragment's injected members.
 */
package pl.valraren.feature.search.periodpicker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects PeriodPickerFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = PeriodPickerFragment.class
)
@GeneratedEntryPoint
public interface PeriodPickerFragment_GeneratedInjector {
  void injectPeriodPickerFragment(PeriodPickerFragment periodPickerFragment);
}
