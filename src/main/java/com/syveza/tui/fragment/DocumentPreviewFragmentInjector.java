/*
 * Declares an entry point in the fragment component whose method fills a DocumentPreviewFragment's
 * injected members; DocumentPreviewFragmentBase.inject casts its component to this type.
 */
package com.syveza.tui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DocumentPreviewFragment.class
)
public interface DocumentPreviewFragmentInjector {
  void injectDocumentPreviewFragment(DocumentPreviewFragment documentPreviewFragment);
}
