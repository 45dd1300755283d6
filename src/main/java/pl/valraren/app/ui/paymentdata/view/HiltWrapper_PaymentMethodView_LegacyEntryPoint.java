/*
 * Installs PaymentMethodView.LegacyEntryPoint into the singleton component, so the view can reach
 * application-wide bindings through Hilt entry-point lookup without being injected itself.
 */
package pl.valraren.app.ui.paymentdata.view;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PaymentMethodView.class
)
@InstallIn({SingletonComponent.class})
@EntryPoint
public interface HiltWrapper_PaymentMethodView_LegacyEntryPoint extends PaymentMethodView.LegacyEntryPoint {
}
