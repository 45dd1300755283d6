package pl.valraren.feature.faq.di;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

import pl.valraren.library.di.feature.FeatureComponent;

/**
 * A generated wrapper for {@link FaqEntryPoint}, installed in {@link FeatureComponent}.
 */
@EntryPoint
@InstallIn(FeatureComponent.class)
@OriginatingElement(
    topLevelClass = FaqEntryPoint.class
)
public interface HiltWrapper_FaqEntryPoint extends FaqEntryPoint {
}
