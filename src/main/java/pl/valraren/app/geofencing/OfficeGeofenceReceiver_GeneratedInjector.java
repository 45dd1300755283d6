/*
 * Entry point on the singleton component. Hilt_OfficeGeofenceReceiver casts the component to this
 * type and calls the method below to fill the receiver's injected fields.
 */
package pl.valraren.app.geofencing;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ SingletonComponent.class })
@OriginatingElement(
    topLevelClass = OfficeGeofenceReceiver.class
)
@GeneratedEntryPoint
public interface OfficeGeofenceReceiver_GeneratedInjector {
  void injectOfficeGeofenceReceiver(OfficeGeofenceReceiver officeGeofenceReceiver);
}
