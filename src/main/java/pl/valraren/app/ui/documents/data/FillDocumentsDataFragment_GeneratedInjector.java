/*
 * Hilt entry point installed in FragmentComponent; casting the fragment component to this
 * interface gives access to injectFacultativeTripDetailsFragment's sibling here,
 * injectFillDocumentsDataFragment, which fills that fragment's injected fields.
 */
package pl.valraren.app.ui.documents.data;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FillDocumentsDataFragment.class
)
@InstallIn(
    FragmentComponent.class
)
@GeneratedEntryPoint
public interface FillDocumentsDataFragment_GeneratedInjector {
  void injectFillDocumentsDataFragment(FillDocumentsDataFragment fillDocumentsDataFragment);
}
