/*
 * The fragment component implements this interface through InstallIn, so
 * Hilt_ComplaintSummaryFragment.inject casts the component to it and calls its one method to fill
 * navigation.
 */
package pl.valraren.feature.complaint.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects ComplaintSummaryFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = ComplaintSummaryFragment.class
)
@GeneratedEntryPoint
public interface ComplaintSummaryFragment_GeneratedInjector {
  void injectComplaintSummaryFragment(ComplaintSummaryFragment complaintSummaryFragment);
}
