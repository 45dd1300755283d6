/*
 * Declares a Hilt entry point installed in the fragment component; when the component calls its
 * single method, the injectable fields of a ComplaintInitialFragment are filled.
 */
package pl.valraren.feature.complaint.initial;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ComplaintInitialFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ComplaintInitialFragment_GeneratedInjector {
  void injectComplaintInitialFragment(ComplaintInitialFragment complaintInitialFragment);
}
