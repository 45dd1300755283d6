/*
 * Exposes LoginEntryPoint as a Hilt entry point installed in FeatureComponent, so code outside
 * constructor injection can pull its bindings.
 */
package pl.valraren.feature.login.di;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

import pl.valraren.library.di.feature.FeatureComponent;

@EntryPoint
@InstallIn(FeatureComponent.class)
@OriginatingElement(
    topLevelClass = LoginEntryPoint.class
)
public interface HiltWrapper_LoginEntryPoint extends LoginEntryPoint {
}
