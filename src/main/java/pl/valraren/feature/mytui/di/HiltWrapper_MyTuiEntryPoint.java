/*
 * Extends MyTuiEntryPoint and installs it in FeatureComponent, so that component implements it and
 * can be cast to it.
 */
package pl.valraren.feature.mytui.di;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

import pl.valraren.library.di.feature.FeatureComponent;

@EntryPoint
@InstallIn(FeatureComponent.class)
@OriginatingElement(
    topLevelClass = MyTuiEntryPoint.class
)
public interface HiltWrapper_MyTuiEntryPoint extends MyTuiEntryPoint {
}
