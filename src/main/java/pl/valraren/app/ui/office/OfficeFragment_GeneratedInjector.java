/*
 * Hilt installs this entry point in the fragment component, and Hilt_OfficeFragment casts the
 * component to it and calls injectOfficeFragment once on attach.
 */
package pl.valraren.app.ui.office;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfficeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OfficeFragment_GeneratedInjector {
  void injectOfficeFragment(OfficeFragment officeFragment);
}
