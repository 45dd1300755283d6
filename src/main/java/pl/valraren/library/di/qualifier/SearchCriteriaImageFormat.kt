/*
 * Qualifier, kept at run time, that tells apart bindings of the same type marked
 * SearchCriteriaImageFormat.
 */
package pl.valraren.library.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SearchCriteriaImageFormat
