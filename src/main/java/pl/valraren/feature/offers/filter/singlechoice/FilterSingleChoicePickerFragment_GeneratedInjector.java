/*
 * The fragment component implements this interface, and
 * Hilt_FilterSingleChoicePickerFragment.inject casts its component to this type to reach the
 * method below.
 */
package pl.valraren.feature.offers.filter.singlechoice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects FilterSingleChoicePickerFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = FilterSingleChoicePickerFragment.class
)
@GeneratedEntryPoint
public interface FilterSingleChoicePickerFragment_GeneratedInjector {
  // Takes the concrete subclass type, which is why inject casts the base-class instance before
  // calling it.
  void injectFilterSingleChoicePickerFragment(FilterSingleChoicePickerFragment filterSingleChoicePickerFragment);
}
