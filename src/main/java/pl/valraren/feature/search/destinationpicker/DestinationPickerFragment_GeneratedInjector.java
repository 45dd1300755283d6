/*
 * Exposes on the fragment component the one method that injects DestinationPickerFragment; a base
 * class casts its component to this interface and calls it to fill the fragment's injected
 * members.
 */
package pl.valraren.feature.search.destinationpicker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects DestinationPickerFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = DestinationPickerFragment.class
)
@GeneratedEntryPoint
public interface DestinationPickerFragment_GeneratedInjector {
  // Takes the fragment whose injected members are filled.
  void injectDestinationPickerFragment(DestinationPickerFragment destinationPickerFragment);
}
