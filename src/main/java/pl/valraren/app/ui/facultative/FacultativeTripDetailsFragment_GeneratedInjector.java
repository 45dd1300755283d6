/*
 * Hilt entry point installed in FragmentComponent; the fragment component is cast to this
 * interface to reach injectFacultativeTripDetailsFragment, which fills that fragment's injected
 * fields.
 */
package pl.valraren.app.ui.facultative;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FacultativeTripDetailsFragment.class
)
@InstallIn(
    FragmentComponent.class
)
@GeneratedEntryPoint
public interface FacultativeTripDetailsFragment_GeneratedInjector {
  void injectFacultativeTripDetailsFragment(
      FacultativeTripDetailsFragment facultativeTripDetailsFragment);
}
