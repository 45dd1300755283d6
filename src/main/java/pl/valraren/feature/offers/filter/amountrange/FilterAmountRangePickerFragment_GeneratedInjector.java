/*
 * The fragment component implements this interface, and
 * Hilt_FilterAmountRangePickerFragment.inject casts its component to this type to reach the method
 * below.
 */
package pl.valraren.feature.offers.filter.amountrange;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects FilterAmountRangePickerFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = FilterAmountRangePickerFragment.class
)
@GeneratedEntryPoint
public interface FilterAmountRangePickerFragment_GeneratedInjector {
  // Takes the concrete subclass type, which is why inject casts the base-class instance before
  // calling it.
  void injectFilterAmountRangePickerFragment(FilterAmountRangePickerFragment filterAmountRangePickerFragment);
}
