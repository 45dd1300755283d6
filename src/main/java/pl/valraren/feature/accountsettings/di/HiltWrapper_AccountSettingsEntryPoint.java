/*
 * Extends the empty AccountSettingsEntryPoint and marks it as an entry point of FeatureComponent,
 * adding no methods of its own.
 */
package pl.valraren.feature.accountsettings.di;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

import pl.valraren.library.di.feature.FeatureComponent;

@EntryPoint
@InstallIn(FeatureComponent.class)
@OriginatingElement(
    topLevelClass = AccountSettingsEntryPoint.class
)
public interface HiltWrapper_AccountSettingsEntryPoint extends AccountSettingsEntryPoint {
}
