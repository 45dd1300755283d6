package pl.valraren.feature.inbox.di

import javax.inject.Qualifier

/**
 * Marks the bindings taken from the feature component, so they don't collide with the
 * unqualified, feature-scoped bindings of the same types.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class InboxFeature
