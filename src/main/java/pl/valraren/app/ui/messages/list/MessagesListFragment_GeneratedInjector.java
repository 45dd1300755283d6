/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * MessagesListFragment receives its field injections.
 */
package pl.valraren.app.ui.messages.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// CHECKSTYLE IGNORE AbbreviationAsWordInName FOR NEXT 3 LINES
@OriginatingElement(
    topLevelClass = MessagesListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MessagesListFragment_GeneratedInjector {
  void injectMessagesListFragment(MessagesListFragment messagesListFragment);
}
