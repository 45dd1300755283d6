/*
 * Entry point implemented by the activity component. Hilt_MessagesActivity casts its
 * generatedComponent to this type to inject a MessagesActivity instance.
 */
package pl.valraren.app.ui.messages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessagesActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface MessagesActivity_GeneratedInjector {
  void injectMessagesActivity(MessagesActivity messagesActivity);
}
