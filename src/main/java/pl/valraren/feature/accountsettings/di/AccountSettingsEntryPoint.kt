/*
 * An entry point into FeatureComponent that declares no members, so it exposes no bindings.
 */
package pl.valraren.feature.accountsettings.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import pl.valraren.library.di.feature.FeatureComponent

@EntryPoint
@InstallIn(FeatureComponent::class)
interface AccountSettingsEntryPoint
