/*
 * Declares the Dagger entry point, installed in FragmentComponent, whose one method injects the
 * members of a DocumentsConfirmationFragment from the fragment component.
 */
package pl.valraren.app.ui.documents.confirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DocumentsConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DocumentsConfirmationFragment_GeneratedInjector {
  void injectDocumentsConfirmationFragment(DocumentsConfirmationFragment documentsConfirmationFragment);
}
