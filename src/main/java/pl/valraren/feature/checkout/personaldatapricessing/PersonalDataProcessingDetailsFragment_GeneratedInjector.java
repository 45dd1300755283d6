/*
 * Entry point that the fragment component implements because of
 * @InstallIn(FragmentComponent.class); the base class casts its component to it to fill
 * PersonalDataProcessingDetailsFragment's fields.
 */
package pl.valraren.feature.checkout.personaldatapricessing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PersonalDataProcessingDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PersonalDataProcessingDetailsFragment_GeneratedInjector {
  void injectPersonalDataProcessingDetailsFragment(PersonalDataProcessingDetailsFragment personalDataProcessingDetailsFragment);
}
