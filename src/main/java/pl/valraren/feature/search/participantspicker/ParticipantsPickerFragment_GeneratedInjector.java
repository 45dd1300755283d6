/*
 * On the first attach, the fragment base casts generatedComponent() to this interface and calls
 * its one method, which fills ParticipantsPickerFragment's injected members.
 */
package pl.valraren.feature.search.participantspicker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects ParticipantsPickerFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = ParticipantsPickerFragment.class
)
@GeneratedEntryPoint
public interface ParticipantsPickerFragment_GeneratedInjector {
  void injectParticipantsPickerFragment(ParticipantsPickerFragment participantsPickerFragment);
}
