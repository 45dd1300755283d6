/*
 * Entry point installed in the activity component; its one method fills the injected members of
 * FaqActivity.
 */
package pl.valraren.feature.faq;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FaqActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FaqActivity_GeneratedInjector {
  void injectFaqActivity(FaqActivity faqActivity);
}
