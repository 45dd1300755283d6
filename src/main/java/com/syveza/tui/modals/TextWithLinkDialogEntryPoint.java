/*
 * Declares the fragment-scoped hook that HiltBaseDialogFragment casts its component to, so it can
 * inject a TextWithLinkDialogFragment.
 */
package com.syveza.tui.modals;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TextWithLinkDialogFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface TextWithLinkDialogEntryPoint {
  void injectTextWithLinkDialogFragment(TextWithLinkDialogFragment textWithLinkDialogFragment);
}
