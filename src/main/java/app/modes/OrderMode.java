/*
 * Three order modes as plain constants: FULL, ADVANCE and ORDER_OPTION.
 */
package app.modes;

public enum OrderMode {
    FULL,
    ADVANCE,
    ORDER_OPTION
}
