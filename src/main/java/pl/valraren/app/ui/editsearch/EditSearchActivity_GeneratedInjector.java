/*
 * Hilt entry point in the activity component; Hilt_EditSearchActivity casts the generated
 * component to it.
 */
package pl.valraren.app.ui.editsearch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditSearchActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface EditSearchActivity_GeneratedInjector {
  // Called from inject, whose flag limits it to one call.
  void injectEditSearchActivity(EditSearchActivity editSearchActivity);
}
