package pl.valraren.feature.faq.di

import javax.inject.Qualifier

/**
 * Marks the FAQ bindings taken from the feature component, so they don't collide with the
 * unqualified, feature-scoped bindings of the same types.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FaqFeature
