/*
 * Hilt_ComplaintHistoryFragment.inject casts the fragment component to this interface and calls
 * its only method, which fills ComplaintHistoryFragment's @Inject members such as navigation.
 */
package pl.valraren.feature.complaint.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects ComplaintHistoryFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = ComplaintHistoryFragment.class
)
@GeneratedEntryPoint
public interface ComplaintHistoryFragment_GeneratedInjector {
  void injectComplaintHistoryFragment(ComplaintHistoryFragment complaintHistoryFragment);
}
