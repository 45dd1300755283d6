/*
 * Qualifier marking the login feature's cache bindings provided by LoginModule.
 */
package pl.valraren.feature.login.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LoginFeature
