package pl.valraren.feature.complaint.di;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

import pl.valraren.library.di.feature.FeatureComponent;

/**
 * A generated wrapper for {@link ComplaintEntryPoint}, installed in {@link FeatureComponent}.
 */
@EntryPoint
@InstallIn(FeatureComponent.class)
@OriginatingElement(
    topLevelClass = ComplaintEntryPoint.class
)
public interface HiltWrapper_ComplaintEntryPoint extends ComplaintEntryPoint {
}
