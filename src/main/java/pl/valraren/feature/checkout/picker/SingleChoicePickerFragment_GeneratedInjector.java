/*
 * Installed in FragmentComponent so that component implements it; Hilt_SingleChoicePickerFragment
 * casts its component here to inject SingleChoicePickerFragment's fields.
 */
package pl.valraren.feature.checkout.picker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SingleChoicePickerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SingleChoicePickerFragment_GeneratedInjector {
  void injectSingleChoicePickerFragment(SingleChoicePickerFragment singleChoicePickerFragment);
}
