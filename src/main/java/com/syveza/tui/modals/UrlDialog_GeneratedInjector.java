/*
 * Entry point on the fragment component: Hilt_UrlDialog.inject() casts the component to this type
 * to inject a UrlDialog.
 */
package com.syveza.tui.modals;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UrlDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UrlDialog_GeneratedInjector {
  void injectUrlDialog(UrlDialog urlDialog);
}
