/*
 * Hilt_FaqTopicFragment casts the fragment component to this interface and calls its method on
 * attach. This fills the fragment's @Inject fields, such as navigation.
 */
package pl.valraren.feature.faq.topic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects FaqTopicFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = FaqTopicFragment.class
)
@GeneratedEntryPoint
public interface FaqTopicFragment_GeneratedInjector {
  void injectFaqTopicFragment(FaqTopicFragment faqTopicFragment);
}
