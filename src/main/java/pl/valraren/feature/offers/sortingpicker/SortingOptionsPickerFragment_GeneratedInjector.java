/*
 * Declares the hook Hilt_SortingOptionsPickerFragment uses to have the fragment component inject
 * SortingOptionsPickerFragment; the base class casts its component to this type.
 */
package pl.valraren.feature.offers.sortingpicker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects SortingOptionsPickerFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = SortingOptionsPickerFragment.class
)
@GeneratedEntryPoint
public interface SortingOptionsPickerFragment_GeneratedInjector {
  // Populates the fragment's injected members from the fragment component, on an instance that
  // already exists.
  void injectSortingOptionsPickerFragment(SortingOptionsPickerFragment sortingOptionsPickerFragment);
}
