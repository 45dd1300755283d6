/*
 * Entry point installed in the fragment component. Hilt_ThreadMessagesFragment casts the component
 * to it on attach and calls its one method to inject this fragment.
 */
package pl.valraren.feature.inbox.threadmessages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects ThreadMessagesFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = ThreadMessagesFragment.class
)
@GeneratedEntryPoint
public interface ThreadMessagesFragment_GeneratedInjector {
  void injectThreadMessagesFragment(ThreadMessagesFragment threadMessagesFragment);
}
