/*
 * Checks that return true on a pass; the flag chooses whether errors are shown.
 */
package com.syveza.tui.payments.validator;

public interface Validator {

    boolean validate();
    boolean validate(boolean showErrors);

}
