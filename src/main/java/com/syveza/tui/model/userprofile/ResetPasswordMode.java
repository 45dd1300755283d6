/*
 * Two constants, REMIND and SET, with no fields or methods of their own.
 */
package com.syveza.tui.model.userprofile;

public enum ResetPasswordMode {
    REMIND,
    SET
}
