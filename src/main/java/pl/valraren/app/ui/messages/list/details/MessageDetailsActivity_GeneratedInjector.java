/*
 * Declares the Hilt entry point, installed in the activity component, that
 * Hilt_MessageDetailsActivity casts its component to in inject to fill MessageDetailsActivity's
 * fields.
 */
package pl.valraren.app.ui.messages.list.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// CHECKSTYLE IGNORE AbbreviationAsWordInName FOR NEXT 3 LINES
@OriginatingElement(
    topLevelClass = MessageDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MessageDetailsActivity_GeneratedInjector {
  void injectMessageDetailsActivity(MessageDetailsActivity messageDetailsActivity);
}
