/*
 * Hilt_ComplaintProblemFormFragment.inject casts the fragment component to this interface and
 * calls its only method, which fills ComplaintProblemFormFragment's @Inject members, such as
 * navigation.
 */
package pl.valraren.feature.complaint.problemform;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects ComplaintProblemFormFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = ComplaintProblemFormFragment.class
)
@GeneratedEntryPoint
public interface ComplaintProblemFormFragment_GeneratedInjector {
  void injectComplaintProblemFormFragment(ComplaintProblemFormFragment complaintProblemFormFragment);
}
