/*
 * Lets Hilt_ThreadsFragment.inject cast the fragment component to this type and fill
 * ThreadsFragment's injected members, such as navigation, with one call.
 */
package pl.valraren.feature.inbox.threads;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects ThreadsFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = ThreadsFragment.class
)
@GeneratedEntryPoint
public interface ThreadsFragment_GeneratedInjector {
  void injectThreadsFragment(ThreadsFragment threadsFragment);
}
