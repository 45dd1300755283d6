/*
 * Gives the fragment component one method that fills a RemindPasswordFragment's injected members;
 * callers cast the component to this interface to reach it.
 */
package pl.valraren.feature.login.remindpassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects RemindPasswordFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = RemindPasswordFragment.class
)
@GeneratedEntryPoint
public interface RemindPasswordFragment_GeneratedInjector {
  // Hilt_RemindPasswordFragment.inject calls this at most once per fragment.
  void injectRemindPasswordFragment(RemindPasswordFragment remindPasswordFragment);
}
