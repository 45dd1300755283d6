/*
 * Hilt_ComplaintContactFormFragment casts its fragment component to this interface and calls the
 * method from inject. Its injected flag lets the call happen only once per fragment instance.
 */
package pl.valraren.feature.complaint.contactform;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects ComplaintContactFormFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = ComplaintContactFormFragment.class
)
@GeneratedEntryPoint
public interface ComplaintContactFormFragment_GeneratedInjector {
  void injectComplaintContactFormFragment(ComplaintContactFormFragment complaintContactFormFragment);
}
