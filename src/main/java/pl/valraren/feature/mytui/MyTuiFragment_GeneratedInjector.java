package pl.valraren.feature.mytui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects MyTuiFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = MyTuiFragment.class
)
@GeneratedEntryPoint
public interface MyTuiFragment_GeneratedInjector {
  void injectMyTuiFragment(MyTuiFragment myTuiFragment);
}
