/*
 * Hilt_EditProblemBottomSheetDialogFragment.inject casts the fragment component to this interface
 * and calls its one method, which fills the @Inject members of the
 * EditProblemBottomSheetDialogFragment passed in.
 */
package pl.valraren.feature.complaint.editproblem;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects EditProblemBottomSheetDialogFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = EditProblemBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
public interface EditProblemBottomSheetDialogFragment_GeneratedInjector {
  void injectEditProblemBottomSheetDialogFragment(EditProblemBottomSheetDialogFragment editProblemBottomSheetDialogFragment);
}
