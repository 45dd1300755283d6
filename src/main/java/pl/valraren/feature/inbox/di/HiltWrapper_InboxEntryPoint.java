package pl.valraren.feature.inbox.di;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

import pl.valraren.library.di.feature.FeatureComponent;

/**
 * A generated wrapper for {@link InboxEntryPoint}, installed in {@link FeatureComponent}.
 */
@EntryPoint
@InstallIn(FeatureComponent.class)
@OriginatingElement(
    topLevelClass = InboxEntryPoint.class
)
public interface HiltWrapper_InboxEntryPoint extends InboxEntryPoint {
}
