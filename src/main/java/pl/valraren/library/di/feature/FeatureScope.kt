package pl.valraren.library.di.feature

import javax.inject.Scope

/**
 * One instance per feature flow, kept in [FeatureComponent] until the flow ends.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureScope
