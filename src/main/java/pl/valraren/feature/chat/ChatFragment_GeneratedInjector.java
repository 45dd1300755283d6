package pl.valraren.feature.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects ChatFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = ChatFragment.class
)
@GeneratedEntryPoint
public interface ChatFragment_GeneratedInjector {
  void injectChatFragment(ChatFragment chatFragment);
}
