/*
 * The fragment base casts its fragment component to this type and calls injectFaqCategoryFragment
 * on attach. That call fills the fragment's @Inject fields, such as navigation.
 */
package pl.valraren.feature.faq.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects FaqCategoryFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = FaqCategoryFragment.class
)
@GeneratedEntryPoint
public interface FaqCategoryFragment_GeneratedInjector {
  void injectFaqCategoryFragment(FaqCategoryFragment faqCategoryFragment);
}
