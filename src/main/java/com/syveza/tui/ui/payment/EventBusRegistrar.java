/*
 * Contract to request, check and refresh validation of an extra-data form.
 */
package com.syveza.tui.ui.payment;

public interface EventBusRegistrar {

    void requestExtraDataValidation();
    boolean isExtraDataFormValid();
    void updateExtraDataForm();
}
